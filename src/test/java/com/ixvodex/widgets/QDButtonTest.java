/*
 * Tests QDButton headlessly. It paints the button into images and sends it synthetic mouse events
 * through the Headless helpers. The direction of the gradient is read by comparing the brightness
 * of a row near the top with a row near the bottom. The tests cover hover color, the border swap
 * on press, the action firing on release, and switching the border and font in both directions.
 */
package com.ixvodex.widgets;

import static com.ixvodex.widgets.Headless.brightness;
import static com.ixvodex.widgets.Headless.mouse;
import static com.ixvodex.widgets.Headless.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.border.CompoundBorder;

import org.junit.Test;

public class QDButtonTest
{
    /**
     * The button's border is a CompoundBorder, and only its outer part switches between the raised
     * and lowered bevels.
     */
    private static Object outerBorder(QDButton b)
    {
        return ((CompoundBorder) b.getBorder()).getOutsideBorder();
    }

    @Test
    public void paintsGradientHoverAndPressAndFiresItsAction()
    {
        QDButton b = new QDButton("Go");
        // A one-element array lets the lambda count calls, because a captured local must be
        // effectively final.
        int[] fired = {0};
        b.addActionListener(e -> fired[0]++);
        b.setSize(100, 30);

        BufferedImage idle = paint(b);
        // In a 30 px tall button, y=3 is near the top and y=26 is near the bottom. At rest, the
        // top must be brighter than the bottom.
        assertTrue(brightness(idle, 10, 3) > brightness(idle, 10, 26));
        assertSame(QDStdUI.getRaisedBorder(), outerBorder(b));

        mouse(b, MouseEvent.MOUSE_ENTERED);
        paint(b);
        assertEquals(QDStdUI.getFocusColor(), b.getForeground());

        mouse(b, MouseEvent.MOUSE_PRESSED);
        BufferedImage pressed = paint(b);
        // While the button is pressed, the gradient flips, so the bottom is brighter.
        assertTrue(brightness(pressed, 10, 3) < brightness(pressed, 10, 26));
        assertSame(QDStdUI.getLoweredBorder(), outerBorder(b));

        mouse(b, MouseEvent.MOUSE_RELEASED);
        // A press and release over the button must fire the action exactly once.
        assertEquals(1, fired[0]);
    }

    @Test
    public void pressDraggedOffKeepsRaisedBorder()
    {
        QDButton b = new QDButton("Go");
        b.setSize(100, 30);
        mouse(b, MouseEvent.MOUSE_ENTERED);
        mouse(b, MouseEvent.MOUSE_PRESSED);
        mouse(b, MouseEvent.MOUSE_EXITED);
        BufferedImage img = paint(b);
        // After the pointer leaves during a press, the gradient stays flipped but the border
        // returns to raised.
        assertTrue(brightness(img, 10, 3) < brightness(img, 10, 26));
        assertSame(QDStdUI.getRaisedBorder(), outerBorder(b));
    }

    @Test
    public void tightBorderAndSmallFontSwitchBothWays()
    {
        QDButton b = new QDButton("Go");
        b.setTightBorder(true);
        paint(b);
        assertEquals(new Insets(2, 2, 2, 2), b.getInsets());
        b.setTightBorder(false);
        paint(b);
        // With the tight border turned off, the insets are 5 top and bottom and 7 left and right.
        assertEquals(new Insets(5, 7, 5, 7), b.getInsets());

        b.useSmallFont(true);
        assertEquals(QDStdUI.getSmallActionFont(), b.getFont());
        b.useSmallFont(false);
        assertEquals(QDStdUI.getActionFont(), b.getFont());
    }
}
