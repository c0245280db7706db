/*
 * Tests QDCheckBox headlessly. useColorIcons makes each state icon a solid, distinct color.
 * Sampling one pixel at the icon's position then shows which of the six icons was painted. A
 * second test checks that loadCheckIcons runs only once.
 */
package com.ixvodex.widgets;

import static com.ixvodex.widgets.Headless.iconPixel;
import static com.ixvodex.widgets.Headless.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.swing.Icon;

import org.junit.Test;

public class QDCheckBoxTest
{
    @Test
    public void paintsStateIconAndLabelColor()
    {
        Headless.useColorIcons();
        QDCheckBox box = new QDCheckBox("Small");

        assertEquals(Headless.UNCHECKED, iconPixel(box, paint(box)));
        assertEquals(QDStdUI.getForeground(), box.getForeground());

        box.setSelected(true);
        assertEquals(Headless.CHECKED, iconPixel(box, paint(box)));
        assertEquals(QDStdUI.getActionForeground(), box.getForeground());

        // Setting rollover on the model directly avoids the need for mouse events.
        box.getModel().setRollover(true);
        assertEquals(Headless.CHECKED_RO, iconPixel(box, paint(box)));
        box.getModel().setRollover(false);

        box.setEnabled(false);
        // A disabled box takes the disabled icons even though it is selected.
        assertEquals(Headless.DISABLED_CHECKED, iconPixel(box, paint(box)));
        box.setSelected(false);
        assertEquals(Headless.DISABLED, iconPixel(box, paint(box)));
    }

    @Test
    public void loadsShippedIconsOnceOnly()
    {
        // Clearing just this field is enough to force a fresh load, because loadCheckIcons checks
        // only the unchecked icon.
        QDStdUI.m_uncheckedIcon = null;
        QDStdUI.loadCheckIcons();
        Icon[] loaded = {QDStdUI.m_uncheckedIcon, QDStdUI.m_checkedIcon, QDStdUI.m_disabledIcon,
            QDStdUI.m_disabledCheckedIcon, QDStdUI.m_uncheckedROIcon, QDStdUI.m_checkedROIcon};
        for (Icon icon : loaded)
            assertEquals(13, icon.getIconWidth());

        QDStdUI.loadCheckIcons();
        assertSame(loaded[0], QDStdUI.m_uncheckedIcon);
    }
}
