package com.ixvodex.widgets;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicMenuItemUI;

/**
 * Menu item delegate for QDCheckBoxMenuItem. BasicMenuItemUI paints only getIcon() or
 * getDisabledIcon(); this paints the icon for the item's state, then the text in the item's own
 * foreground.
 */
public class QDBasicMenuItemUI extends BasicMenuItemUI
{
    @Override
    protected void paintMenuItem(Graphics g, JComponent c, Icon checkIcon, Icon arrowIcon,
        Color background, Color foreground, int defaultTextIconGap)
    {
        JMenuItem mi = (JMenuItem) c;
        ButtonModel model = mi.getModel();

        // An armed item (under the pointer or the keyboard) shows the rollover icons.
        Icon icon;
        if (!model.isEnabled())
        {
            if (model.isSelected())
                icon = mi.getDisabledSelectedIcon();
            else
                icon = mi.getDisabledIcon();
        }
        else if (model.isArmed() && mi.isRolloverEnabled())
        {
            if (model.isSelected())
                icon = mi.getRolloverSelectedIcon();
            else
                icon = mi.getRolloverIcon();
        }
        else if (model.isSelected())
            icon = mi.getSelectedIcon();
        else
            icon = mi.getIcon();

        g.setFont(mi.getFont());
        FontMetrics fm = g.getFontMetrics();
        Rectangle viewRect = SwingUtilities.calculateInnerArea(mi, null);
        Rectangle iconRect = new Rectangle();
        Rectangle textRect = new Rectangle();
        String text = SwingUtilities.layoutCompoundLabel(mi, fm, mi.getText(), icon,
            mi.getVerticalAlignment(), mi.getHorizontalAlignment(), mi.getVerticalTextPosition(),
            mi.getHorizontalTextPosition(), viewRect, iconRect, textRect, defaultTextIconGap);

        // A non-opaque item that is not armed gets no background, so its own fill stays visible.
        paintBackground(g, mi, background);
        if (icon != null)
            icon.paintIcon(mi, g, iconRect.x, iconRect.y);

        if (model.isArmed() && model.isEnabled())
            g.setColor(foreground);
        else
            g.setColor(mi.getForeground());
        BasicGraphicsUtils.drawStringUnderlineCharAt(mi, (Graphics2D) g, text,
            mi.getDisplayedMnemonicIndex(), textRect.x, textRect.y + fm.getAscent());
    }
}
