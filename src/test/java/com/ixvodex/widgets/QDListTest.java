/*
 * Tests QDList's handling of items by text, its single-select mode and moving the selection, and
 * its cell renderer. The list tests run against the data model's printed form. The renderer tests
 * call getListCellRendererComponent directly and check the colors, the focus border and the icon
 * for each combination of marked, selected and focused.
 */
package com.ixvodex.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;

import org.junit.Test;

public class QDListTest
{
    private static QDList listOf(String... texts)
    {
        QDList list = new QDList();
        for (String s : texts)
            list.getData().addElement(new QDListItem(s));
        return list;
    }

    private static String texts(QDList list)
    {
        // DefaultListModel prints its elements in order, so these assertions rely on each
        // QDListItem printing as its text.
        return list.getData().toString();
    }

    @Test
    public void findsRemovesAndMovesItemsByText()
    {
        QDList list = listOf("a", "b", "a");
        assertTrue(list.containsItem("b"));
        assertFalse(list.containsItem("z"));
        // Only the first match is removed: [a, b, a] becomes [b, a].
        assertTrue(list.removeItem("a"));
        assertEquals("[b, a]", texts(list));
        assertFalse(list.removeItem("z"));

        list = listOf("a", "b", "c");
        list.setSingleSelect();
        list.setSelectionInterval(0, 2);
        // In single-select mode, asking for rows 0 through 2 leaves only row 2, the end of the
        // interval, selected.
        assertArrayEquals(new int[] {2}, list.getSelectedIndices());

        list.setSelectedIndex(1);
        list.moveSelectedUp();
        // The row at index 1 swaps with the row above it, and the selection moves with it to index
        // 0.
        assertEquals("[b, a, c]", texts(list));
        assertEquals(0, list.getSelectedIndex());
        list.moveSelectedUp();
        // At the top, moving up changes neither the order nor the selection.
        assertEquals("[b, a, c]", texts(list));

        list.setSelectedIndex(1);
        list.moveSelectedDown();
        assertEquals("[b, c, a]", texts(list));
        assertEquals(2, list.getSelectedIndex());
        list.moveSelectedDown();
        // At the bottom, moving down changes nothing.
        assertEquals("[b, c, a]", texts(list));

        list.clearSelection();
        list.moveSelectedUp();
        list.moveSelectedDown();
        // With no selection, both moves leave the list unchanged.
        assertEquals("[b, c, a]", texts(list));
    }

    private static JLabel cell(QDList list, Object value, boolean selected, boolean focused)
    {
        // The index is always 0 here. The tests expect the colors to come only from the value and
        // the two flags.
        return (JLabel) list.getCellRenderer().getListCellRendererComponent(list, value, 0, selected,
            focused);
    }

    private static void assertColors(Color background, Color foreground, JLabel cell)
    {
        assertEquals(background, cell.getBackground());
        assertEquals(foreground, cell.getForeground());
    }

    @Test
    public void rendersRowsInThemeColorsAndItemIconWins()
    {
        QDList list = listOf();
        QDListItem plain = new QDListItem("plain");
        QDListItem marked = new QDListItem("marked", true);

        assertColors(QDStdUI.getBackground(), QDStdUI.getForeground(), cell(list, plain, false, false));
        assertColors(QDStdUI.getBackground(), QDStdUI.getActionForeground(), cell(list, marked, false, false));
        // A selected plain row gets the selected color behind black text.
        assertColors(QDStdUI.getSelectedColor(), Color.black, cell(list, plain, true, false));
        // A selected marked row swaps the two: a black background with text in the selected color.
        assertColors(Color.black, QDStdUI.getSelectedColor(), cell(list, marked, true, false));

        // The compound focus border appears only when the row is both selected and focused.
        assertTrue(cell(list, plain, true, true).getBorder() instanceof CompoundBorder);
        assertFalse(cell(list, plain, true, false).getBorder() instanceof CompoundBorder);
        assertFalse(cell(list, plain, false, true).getBorder() instanceof CompoundBorder);

        ImageIcon all = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
        ImageIcon own = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
        list.setIcon(all);
        // With no icon of its own, an item takes the icon set for the whole list.
        assertSame(all, cell(list, plain, false, false).getIcon());
        assertSame(own, cell(list, new QDListItem("own", own), false, false).getIcon());
        // An item's own icon applies only to that item and does not stick for the next plain row.
        assertSame(all, cell(list, plain, false, false).getIcon());
    }
}
