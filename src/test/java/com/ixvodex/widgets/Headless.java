package com.ixvodex.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Helpers for the headless tests: paint a widget into an image, read its pixels, send it mouse
 * events, and give the theme six check icons that can be told apart.
 */
class Headless
{
    static final Color UNCHECKED = Color.RED, CHECKED = Color.GREEN, DISABLED = Color.BLUE,
        DISABLED_CHECKED = Color.CYAN, UNCHECKED_RO = Color.MAGENTA, CHECKED_RO = Color.YELLOW;

    static void useColorIcons()
    {
        QDStdUI.m_uncheckedIcon = icon(UNCHECKED);
        QDStdUI.m_checkedIcon = icon(CHECKED);
        QDStdUI.m_disabledIcon = icon(DISABLED);
        QDStdUI.m_disabledCheckedIcon = icon(DISABLED_CHECKED);
        QDStdUI.m_uncheckedROIcon = icon(UNCHECKED_RO);
        QDStdUI.m_checkedROIcon = icon(CHECKED_RO);
    }

    private static Icon icon(Color color)
    {
        BufferedImage img = new BufferedImage(13, 13, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 13, 13);
        return new ImageIcon(img);
    }

    /** Paints c at its current size, or at its preferred size when it has none. */
    static BufferedImage paint(JComponent c)
    {
        if (c.getWidth() == 0)
            c.setSize(c.getPreferredSize());
        c.doLayout();
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        c.paint(g);
        g.dispose();
        return img;
    }

    static Color pixel(BufferedImage img, int x, int y)
    {
        return new Color(img.getRGB(x, y));
    }

    /** The color of the icon drawn at the left of a check box or check item. */
    static Color iconPixel(JComponent c, BufferedImage img)
    {
        return pixel(img, c.getInsets().left + 6, c.getHeight() / 2);
    }

    static int brightness(BufferedImage img, int x, int y)
    {
        Color c = pixel(img, x, y);
        return c.getRed() + c.getGreen() + c.getBlue();
    }

    static boolean contains(BufferedImage img, Color color)
    {
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++)
                if (img.getRGB(x, y) == color.getRGB())
                    return true;
        return false;
    }

    static void mouse(Component c, int id)
    {
        c.dispatchEvent(new MouseEvent(c, id, 0, MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false,
            MouseEvent.BUTTON1));
    }
}
