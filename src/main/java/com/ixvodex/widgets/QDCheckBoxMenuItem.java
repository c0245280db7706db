/*
 * Sets up a check-box menu item in one of two menu styles, chosen by the shared
 * QDStdUI.g_menuStyle value, with the shared check icons and an italic form of the action font.
 * Style 0 draws a light-to-dark vertical gradient behind black text, and style 1 uses the action
 * foreground. For any other value neither branch runs and the default colours stay. In both styles
 * paint switches to light gray text while the item is disabled, before the standard painting runs.
 */
package com.ixvodex.widgets;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.border.Border;

public class QDCheckBoxMenuItem extends JCheckBoxMenuItem
{
    private static final long serialVersionUID = 1L;


    public QDCheckBoxMenuItem()
    {
        super();
        initLook();
    }

    public QDCheckBoxMenuItem(Icon icon)
    {
        super(icon);
        initLook();
    }

    public QDCheckBoxMenuItem(String text)
    {
        super(text);
        initLook();
    }

    public QDCheckBoxMenuItem(Action a)
    {
        super(a);
        initLook();
    }

    public QDCheckBoxMenuItem(String text, Icon icon)
    {
        super(text, icon);
        initLook();
    }

    public QDCheckBoxMenuItem(String text, boolean selected)
    {
        super(text, selected);
        initLook();
    }

    public QDCheckBoxMenuItem(String text, Icon icon, boolean selected)
    {
        super(text, icon, selected);
        initLook();
    }

    private void initLook()
    {
        // Loads the check icons before the icon setters below read them.
        QDStdUI.loadCheckIcons();

        setBackground(QDStdUI.getActionBackground());
        if (QDStdUI.g_menuStyle == 0)
            setForeground(Color.BLACK);
        if (QDStdUI.g_menuStyle == 1)
            setForeground(QDStdUI.getActionForeground());

        Font f = QDStdUI.getActionFont();
        // The italic bit is OR-ed into the existing style, so a bold font (style 1) becomes bold
        // italic (1 | 2 = 3) and an italic font stays italic.
        setFont(new Font(f.getName(), f.getStyle() | Font.ITALIC, f.getSize()));
        setBorder(createItemBorder());
        setUI(new QDBasicMenuItemUI());
        // Non-opaque, since in style 0 paint fills the background with its own gradient.
        setOpaque(false);

        setIcon(QDStdUI.m_uncheckedIcon);
        setSelectedIcon(QDStdUI.m_checkedIcon);
        setDisabledIcon(QDStdUI.m_disabledIcon);
        setDisabledSelectedIcon(QDStdUI.m_disabledCheckedIcon);
        setRolloverEnabled(true);
        setRolloverIcon(QDStdUI.m_uncheckedROIcon);
        setRolloverSelectedIcon(QDStdUI.m_checkedROIcon);
    }

    /**
     * A raised bevel outside, with the action inset as even padding inside it on all four sides.
     */
    private Border createItemBorder()
    {
        Border bb = BorderFactory.createRaisedBevelBorder();
        int p = QDStdUI.getActionInset();
        Border be = BorderFactory.createEmptyBorder(p, p, p, p);
        return BorderFactory.createCompoundBorder(bb, be);
    }

    @Override
    public void paint(Graphics g)
    {
        if (QDStdUI.g_menuStyle == 0)
        {
            GradientPaint gPaint = new GradientPaint(0.0f, 0.0f, QDStdUI.getButtonLight(),
                0.0f, getHeight(), QDStdUI.getButtonDark());
            Graphics2D g2d = (Graphics2D) g;
            Paint oldPaint = g2d.getPaint();
            g2d.setPaint(gPaint);
            g2d.fillRect(0, 0, getWidth(), getHeight());
            g2d.setPaint(oldPaint);
            // The foreground is chosen on each paint from the enabled state, so enabling or
            // disabling the item needs no listener.
            if (this.isEnabled())
                setForeground(Color.BLACK);
            else
                setForeground(Color.lightGray);
        }
        if (QDStdUI.g_menuStyle == 1)
        {
            if (this.isEnabled())
                setForeground(QDStdUI.getActionForeground());
            else
                setForeground(Color.lightGray);
        }
        super.paint(g);
    }
}
