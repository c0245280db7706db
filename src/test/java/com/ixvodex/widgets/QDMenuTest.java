/*
 * Tests QDMenu, QDCheckBoxMenuItem and QDMenuBar headlessly in both menu styles. Each component is
 * painted a little wider than it needs, so the right end holds only fill. That fill is then
 * sampled for a vertical gradient in style 0 or a flat action background in style 1. The check
 * item's icon is checked by its color, as in the check box tests. The bar test puts the bar in a
 * root pane so that it lays out and paints as it would in a window. Because g_menuStyle and
 * Menu.opaque are global, the @After method restores them after each test.
 */
package com.ixvodex.widgets;

import static com.ixvodex.widgets.Headless.brightness;
import static com.ixvodex.widgets.Headless.contains;
import static com.ixvodex.widgets.Headless.iconPixel;
import static com.ixvodex.widgets.Headless.mouse;
import static com.ixvodex.widgets.Headless.paint;
import static com.ixvodex.widgets.Headless.pixel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class QDMenuTest
{
    @After
    public void resetStyle()
    {
        QDStdUI.g_menuStyle = 0;
        // Putting null removes the key, so later tests again see the look and feel's own default.
        UIManager.put("Menu.opaque", null);
    }

    /** Wider than needed, so that the right end holds no text. */
    private static BufferedImage paintWide(JComponent c)
    {
        Dimension d = c.getPreferredSize();
        // The 30 extra pixels at the right hold no text, so samples taken there see only the
        // background fill.
        c.setSize(d.width + 30, d.height);
        return paint(c);
    }

    @Test
    public void menuFillsByStyleHoversAndHoldsItsItems()
    {
        // As in a look and feel that makes menus opaque, which would cover the gradient.
        UIManager.put("Menu.opaque", Boolean.TRUE);
        QDMenu menu = new QDMenu("View");
        BufferedImage img = paintWide(menu);
        // This column is 8 px in from the right end, inside the added margin.
        int x = menu.getWidth() - 8;
        // In the default gradient style, the top row is brighter than a row 4 px above the bottom.
        assertTrue(brightness(img, x, 3) > brightness(img, x, menu.getHeight() - 4));

        mouse(menu, MouseEvent.MOUSE_ENTERED);
        assertTrue(contains(paint(menu), QDStdUI.getFocusColor()));

        // The style is read when a menu is built, so it is set before the next QDMenu is created.
        QDStdUI.g_menuStyle = 1;
        QDMenu flat = new QDMenu("View");
        img = paintWide(flat);
        assertEquals(QDStdUI.getActionBackground(), pixel(img, x, 3));
        // In flat style, the top and the bottom both show the plain action background.
        assertEquals(QDStdUI.getActionBackground(), pixel(img, x, flat.getHeight() - 4));
        // An open menu keeps its own foreground rather than the selection foreground.
        flat.setSelected(true);
        assertTrue(contains(paint(flat), QDStdUI.getActionForeground()));

        QDCheckBoxMenuItem item = new QDCheckBoxMenuItem("Title bar");
        flat.add(item);
        flat.addSeparator();
        // Items and separators added to the menu must land in its popup, in order.
        assertSame(item, flat.getPopupMenu().getComponent(0));
        assertTrue(flat.getPopupMenu().getComponent(1) instanceof JSeparator);
    }

    @Test
    public void smallBorderDropsTheInnerInset()
    {
        QDMenu menu = new QDMenu("View");
        int inset = menu.getInsets().left;
        menu.setSmallBorder(true);
        // The small border drops exactly the action inset from the left side.
        assertEquals(inset - QDStdUI.getActionInset(), menu.getInsets().left);
    }

    @Test
    public void checkItemTogglesAndPaintsItsStateOverTheGradient()
    {
        Headless.useColorIcons();
        QDCheckBoxMenuItem item = new QDCheckBoxMenuItem("Title bar");
        assertEquals(Headless.UNCHECKED, iconPixel(item, paintWide(item)));

        item.doClick();
        assertTrue(item.isSelected());
        BufferedImage img = paintWide(item);
        assertEquals(Headless.CHECKED, iconPixel(item, img));
        int x = item.getWidth() - 8;
        // A checked item is also filled with a vertical gradient that is brighter at the top.
        assertTrue(brightness(img, x, 3) > brightness(img, x, item.getHeight() - 4));

        item.setArmed(true);
        // An armed item shows the rollover form of its current icon, here checked rollover.
        assertEquals(Headless.CHECKED_RO, iconPixel(item, paintWide(item)));
        item.setArmed(false);

        item.setEnabled(false);
        img = paintWide(item);
        assertEquals(Headless.DISABLED_CHECKED, iconPixel(item, img));
        // A disabled item draws its label in light gray, so no action foreground is used.
        assertTrue(contains(img, Color.lightGray));
    }

    @Test
    public void checkItemInFlatStyleUsesActionForeground()
    {
        QDStdUI.g_menuStyle = 1;
        Headless.useColorIcons();
        QDCheckBoxMenuItem item = new QDCheckBoxMenuItem("Title bar");
        BufferedImage img = paintWide(item);
        assertTrue(contains(img, QDStdUI.getActionForeground()));
        item.setEnabled(false);
        img = paintWide(item);
        assertEquals(Headless.DISABLED, iconPixel(item, img));
        // In flat style, disabling the item removes the action-foreground text and shows light
        // gray instead.
        assertFalse(contains(img, QDStdUI.getActionForeground()));
        assertTrue(contains(img, Color.lightGray));
    }

    @Test
    public void menuBarLaysOutMenusOverAHorizontalGradient()
    {
        QDMenuBar bar = new QDMenuBar();
        QDMenu file = new QDMenu("File");
        QDMenu view = new QDMenu("View");
        bar.add(file);
        bar.add(view);
        // As in a window: setJMenuBar calls the bar's updateUI.
        new JRootPane().setJMenuBar(bar);
        // A width of 300 leaves a long empty stretch to the right of the two menus for sampling
        // the fill.
        bar.setSize(300, bar.getPreferredSize().height);
        BufferedImage img = paint(bar);

        assertTrue(file.getWidth() > 0 && file.getHeight() > 0);
        assertTrue(view.getX() >= file.getX() + file.getWidth());
        int y = bar.getHeight() / 2;
        Color middle = pixel(img, 200, y), right = pixel(img, 298, y);
        assertTrue(middle.getRed() > QDStdUI.getActionBackground().getRed());
        // Across the bar, red rises from the middle (x=200) to the right edge (x=298). This is a
        // horizontal gradient from near the action background toward the general background.
        assertTrue(middle.getRed() < right.getRed());
        // At x=298, the right end's red may be up to 2 below the background's red.
        assertTrue(right.getRed() >= QDStdUI.getBackground().getRed() - 2);

        // The wrapped basic UI still follows which menu is open.
        view.setSelected(true);
        // Selecting the second menu must show up as index 1 in the bar's selection model.
        assertEquals(1, bar.getSelectionModel().getSelectedIndex());
    }
}
