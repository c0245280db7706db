package com.ixvodex.widgets;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicCheckBoxUI;

/**
 * Check box delegate. The state icons and the label come from BasicCheckBoxUI; this adds the
 * focus mark, which the basic UI never paints.
 */
public class QDCheckBoxUI extends BasicCheckBoxUI
{
    public static QDCheckBoxUI createUI(JComponent c)
    {
        return new QDCheckBoxUI();
    }

    /**
     * Called only while the box has focus and asks for it to be painted: a focus-colored rectangle
     * 1 px around the label.
     */
    @Override
    protected void paintFocus(Graphics g, Rectangle textRect, Dimension size)
    {
        g.setColor(QDStdUI.getFocusColor());
        g.drawRect(textRect.x - 1, textRect.y - 1, textRect.width + 1, textRect.height + 1);
    }
}
