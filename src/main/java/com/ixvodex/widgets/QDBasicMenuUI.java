package com.ixvodex.widgets;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicMenuUI;

/**
 * Menu delegate for QDMenu, which fills itself before this delegate paints.
 */
public class QDBasicMenuUI extends BasicMenuUI
{
    /**
     * A non-opaque menu keeps QDMenu's fill; the basic UI paints over it only while the menu is
     * open.
     */
    @Override
    protected void installDefaults()
    {
        super.installDefaults();
        menuItem.setOpaque(false);
    }

    /**
     * The basic UI draws an open menu's text in the selection foreground. Here the text always
     * takes the foreground that QDMenu's paint has just set.
     */
    @Override
    public void paint(Graphics g, JComponent c)
    {
        selectionForeground = c.getForeground();
        super.paint(g, c);
    }
}
