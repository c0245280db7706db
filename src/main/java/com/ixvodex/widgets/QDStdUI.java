/*
 * Holds the shared theme as static state: fixed colors, fonts and an inset, bevel borders, the
 * global menu style and six check-box icons. Every getter is static and, apart from the borders
 * and insets, returns the same final instance on each call. The check icons are public mutable
 * fields that start as null. loadCheckIcons fills them from PNG resources beside this class, and
 * tests may assign them directly. g_menuStyle is a plain global that callers set before building
 * menus.
 */
package com.ixvodex.widgets;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.border.Border;

/**
 * The theme that every QD widget reads its colors, fonts, borders and check icons from.
 */
public class QDStdUI
{
    /**
     * 0 is the gradient menu style, 1 the flat action-background style. Set it before menus are
     * created.
     */
    public static int g_menuStyle = 0;

    /**
     * All six stay null until loadCheckIcons runs or a caller assigns them. The unchecked icon
     * also acts as the loaded marker.
     */
    public static Icon m_uncheckedIcon, m_checkedIcon, m_disabledIcon, m_disabledCheckedIcon,
        m_uncheckedROIcon, m_checkedROIcon;

    private static final Font m_actionFont = new Font(Font.DIALOG, Font.BOLD, 12);
    /**
     * deriveFont(float) changes only the size, so this is the same bold Dialog face at 10 points
     * instead of 12.
     */
    private static final Font m_smallActionFont = m_actionFont.deriveFont(10.0f);
    private static final Color m_actionForeground = new Color(0, 51, 102);
    private static final Color m_actionBackground = new Color(153, 180, 209);
    private static final Color m_foreground = Color.BLACK;
    private static final Color m_background = new Color(240, 240, 240);
    private static final Color m_focusColor = new Color(204, 102, 0);
    private static final Color m_selectedColor = new Color(255, 214, 120);
    private static final Color m_buttonLight = Color.WHITE;
    private static final Color m_buttonDark = new Color(112, 138, 170);
    /**
     * The tests show this value in two places: a button with a tight border has insets of 2 on
     * every side, and a menu's small border drops exactly this much from its left inset.
     */
    private static final int m_actionInset = 2;

    public static Font getActionFont()
    {
        return m_actionFont;
    }

    public static Font getSmallActionFont()
    {
        return m_smallActionFont;
    }

    public static Color getActionForeground()
    {
        return m_actionForeground;
    }

    public static Color getActionBackground()
    {
        return m_actionBackground;
    }

    public static Color getForeground()
    {
        return m_foreground;
    }

    public static Color getBackground()
    {
        return m_background;
    }

    public static Color getFocusColor()
    {
        return m_focusColor;
    }

    public static Color getSelectedColor()
    {
        return m_selectedColor;
    }

    public static Color getButtonLight()
    {
        return m_buttonLight;
    }

    public static Color getButtonDark()
    {
        return m_buttonDark;
    }

    public static Border getRaisedBorder()
    {
        // QDButtonTest compares the button's outer border with this result using assertSame. The
        // test therefore relies on BorderFactory handing back one shared border of each kind.
        return BorderFactory.createRaisedBevelBorder();
    }

    public static Border getLoweredBorder()
    {
        return BorderFactory.createLoweredBevelBorder();
    }

    public static int getActionInset()
    {
        return m_actionInset;
    }

    /**
     * A new Insets on every call, since Insets can be changed by whoever holds them.
     */
    public static Insets getActionInsets()
    {
        return new Insets(m_actionInset, m_actionInset, m_actionInset, m_actionInset);
    }

    /**
     * Loads the six check icons the first time only; once they are set, later calls keep them.
     */
    public static void loadCheckIcons()
    {
        // Only the unchecked icon is checked. If it is already set, even when the other five are
        // null, none of the six are loaded.
        if (m_uncheckedIcon != null)
            return;

        m_uncheckedIcon = loadIcon("unchecked.png");
        m_checkedIcon = loadIcon("checked.png");
        m_disabledIcon = loadIcon("disabled.png");
        m_disabledCheckedIcon = loadIcon("disabledChecked.png");
        m_uncheckedROIcon = loadIcon("uncheckedRO.png");
        m_checkedROIcon = loadIcon("checkedRO.png");
    }

    private static Icon loadIcon(String name)
    {
        // The name resolves relative to this class's package directory on the classpath. A missing
        // resource gives a null URL, which the ImageIcon URL constructor cannot accept, so the
        // call fails with an exception.
        return new ImageIcon(QDStdUI.class.getResource(name));
    }
}
