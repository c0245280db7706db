/*
 * Provides a menu whose header follows the shared QDStdUI.g_menuStyle value. Style 0 paints a
 * light-to-dark vertical gradient with black text, and style 1 a flat action-background fill with
 * the action foreground. A mouse listener records whether the pointer is over the header, and
 * paint uses that flag to show the focus colour on hover unless the menu is selected.
 * setSmallBorder rebuilds the header border, and separators added through addSeparator are a
 * custom white line.
 */
package com.ixvodex.widgets;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class QDMenu extends JMenu
{
    private static final long serialVersionUID = 1L;
    /**
     * Set by the mouse listener on enter and exit; each change requests a repaint so the hover
     * colour updates at once.
     */
    private boolean m_mouseOver = false;
    private boolean m_smallBorder = false;


    public QDMenu()
    {
        super();
        initLook();
    }

    public QDMenu(String text)
    {
        super(text);
        initLook();
    }

    public QDMenu(Action a)
    {
        super(a);
        initLook();
    }

    public QDMenu(String s, boolean b)
    {
        super(s, b);
        initLook();
    }

    private void initLook()
    {
        setBackground(QDStdUI.getActionBackground());
        if (QDStdUI.g_menuStyle == 0)
            setForeground(Color.BLACK);
        if (QDStdUI.g_menuStyle == 1)
            setForeground(QDStdUI.getActionForeground());

        // The popup gets the same background and a matching line border, so it blends with the
        // header.
        getPopupMenu().setBackground(QDStdUI.getActionBackground());
        getPopupMenu().setBorder(BorderFactory.createLineBorder(QDStdUI.getActionBackground()));

        setFont(QDStdUI.getActionFont());

        setBorder(createItemBorder());
        setUI(new QDBasicMenuUI());

        addMouseListener(new MouseListener()
        {
            public void mouseClicked(MouseEvent e)
            {
                // do nothing
            }

            public void mousePressed(MouseEvent e)
            {
                // do nothing
            }

            public void mouseReleased(MouseEvent e)
            {
                // do nothing
            }

            public void mouseEntered(MouseEvent e)
            {
                m_mouseOver = true;
                repaint();
            }

            public void mouseExited(MouseEvent e)
            {
                m_mouseOver = false;
                repaint();
            }
        });
    }

    /**
     * The border is rebuilt and applied here at once.
     */
    public void setSmallBorder(boolean f)
    {
        m_smallBorder = f;
        setBorder(createItemBorder());
    }

    /**
     * The small border is the bare raised bevel; otherwise the action inset is added as even
     * padding inside it.
     */
    private Border createItemBorder()
    {
        Border bb = BorderFactory.createRaisedBevelBorder();
        if (m_smallBorder)
            return bb;
        else
        {
            int p = QDStdUI.getActionInset();
            Border be = BorderFactory.createEmptyBorder(p, p, p, p);
            return BorderFactory.createCompoundBorder(bb, be);
        }
    }


    @Override
    public void paint(Graphics g)
    {
        if (QDStdUI.g_menuStyle == 0)
        {
            // fill with gradient
            GradientPaint gPaint = new GradientPaint(0.0f, 0.0f, QDStdUI.getButtonLight(), 0.0f, getHeight(), QDStdUI.getButtonDark());

            Graphics2D g2d = (Graphics2D) g;
            Paint oldPaint = g2d.getPaint();

            g2d.setPaint(gPaint);
            g2d.fillRect(0, 0, getWidth(), getHeight());
            g2d.setPaint(oldPaint);

            // A selected menu keeps the plain text colour even under the pointer.
            if (m_mouseOver && this.isSelected() == false)
                setForeground(QDStdUI.getFocusColor());
            else
                setForeground(Color.BLACK);
        }
        // For a g_menuStyle other than 0 or 1 neither branch runs, so only the standard painting
        // is done.
        if (QDStdUI.g_menuStyle == 1)
        {
            g.setColor(QDStdUI.getActionBackground());
            g.fillRect(0, 0, getWidth(), getHeight());

            if (m_mouseOver && this.isSelected() == false)
                setForeground(QDStdUI.getFocusColor());
            else
                setForeground(QDStdUI.getActionForeground());
        }

        super.paint(g);
    }

    @Override
    public void addSeparator()
    {
        // Adds to the popup directly in place of JMenu's own separator, so the menu shows a
        // QDSeperator.
        getPopupMenu().add(new QDSeperator());
    }

    private class QDSeperator extends JSeparator
    {
        private static final long serialVersionUID = 1L;

        /**
         * Horizontal, with a white line over the shared background.
         */
        public QDSeperator()
        {
            super(SwingConstants.HORIZONTAL);
            setForeground(Color.WHITE);
            setBackground(QDStdUI.getBackground());
        }
    }
}
