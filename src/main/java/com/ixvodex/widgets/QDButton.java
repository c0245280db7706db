/*
 * Paints a Swing button with a vertical gradient and a bevel border that changes between raised
 * and lowered while the mouse presses it. A mouse listener added in initLook keeps the press and
 * hover state in two fields. On every repaint, paint reads those fields to choose the border, the
 * text colour and the direction of the gradient, then fills the gradient and runs the standard
 * button painting. setTightBorder builds the borders but only paint applies them, so a border
 * change appears on the next repaint.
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
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.Border;

public class QDButton extends JButton
{
    private static final long serialVersionUID = 1L;

    /**
     * Built by setTightBorder; paint picks one of them on each call.
     */
    private Border m_normalBorder, m_pressedBorder;
    private Boolean m_pressing = false;
    private boolean m_mouseOver = false;
    /**
     * Starts true so that the setTightBorder(false) call in initLook differs from it and builds
     * the padded borders instead of returning early.
     */
    private boolean m_isTight = true;


    public QDButton()
    {
        super();
        initLook();
    }

    public QDButton(Icon icon)
    {
        super(icon);
        initLook();
    }

    public QDButton(String text)
    {
        super(text);
        initLook();
    }

    public QDButton(Action a)
    {
        super(a);
        initLook();
    }

    public QDButton(String text, Icon icon)
    {
        super(text, icon);
        initLook();
    }

    public void useSmallFont(boolean f)
    {
        if (f == true)
            setFont(QDStdUI.getSmallActionFont());
        else
            setFont(QDStdUI.getActionFont());
    }

    public void setTightBorder(boolean f)
    {
        // Returning early when the flag is unchanged also skips rebuilding, so the borders are
        // built again only when the flag flips.
        if (f == m_isTight)
            return;

        m_isTight = f;

        if (m_isTight)
        {
            m_normalBorder = QDStdUI.getRaisedBorder();
            m_pressedBorder = QDStdUI.getLoweredBorder();
        }
        else
        {
            // The loose borders keep the same raised and lowered bevels and add 3 pixels above and
            // below and 5 at each side inside them.
            Border paddingBorder = BorderFactory.createEmptyBorder(3, 5, 3, 5);
            m_normalBorder = BorderFactory.createCompoundBorder(QDStdUI.getRaisedBorder(), paddingBorder);
            m_pressedBorder = BorderFactory.createCompoundBorder(QDStdUI.getLoweredBorder(), paddingBorder);
        }
    }


    private void initLook()
    {
        setFont(QDStdUI.getActionFont());
        setForeground(QDStdUI.getActionForeground());
        setBackground(QDStdUI.getActionBackground());
        setMargin(QDStdUI.getActionInsets());
        setBorderPainted(true);
        setFocusable(true);
        setFocusPainted(false);
        // The content area is left unfilled so the standard painting does not cover the gradient
        // that paint draws first.
        setContentAreaFilled(false);

        setTightBorder(false);
        setBorder(m_normalBorder);

        addMouseListener(new MouseListener()
        {
            public void mouseClicked(MouseEvent e)
            {
                // do nothing
            }

            // Press and release only set the flag; unlike enter and exit, they do not request a
            // repaint here.
            public void mousePressed(MouseEvent e)
            {
                m_pressing = true;
            }

            public void mouseReleased(MouseEvent e)
            {
                m_pressing = false;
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


    @Override
    public void paint(Graphics g)
    {

        GradientPaint gPaint;
        if (m_pressing == true)
        {
            // The lowered border shows only while the pointer is still over the button, so
            // dragging off the button during a press makes it look unpressed.
            if (m_mouseOver)
                setBorder(m_pressedBorder);
            else
                setBorder(m_normalBorder);
            g.setColor(Color.lightGray);
            setForeground(Color.BLACK);
            // Dark at the top and light at the bottom, the reverse of the unpressed gradient, so
            // the face looks sunk.
            gPaint = new GradientPaint(0.0f, 0.0f, QDStdUI.getButtonDark(), 0.0f, getHeight(), QDStdUI.getButtonLight());
        }
        else
        {
            setBorder(m_normalBorder);
            if (m_mouseOver)
                setForeground(QDStdUI.getFocusColor());
            else
                setForeground(Color.BLACK);
            g.setColor(QDStdUI.getActionBackground());
            gPaint = new GradientPaint(0.0f, 0.0f, QDStdUI.getButtonLight(), 0.0f, getHeight(), QDStdUI.getButtonDark());
        }
        
        // fill the background with the gradient paint
        Graphics2D g2d = (Graphics2D) g;
        Paint oldPaint = g2d.getPaint();
        g2d.setPaint(gPaint);
        g2d.fillRect(0, 0, getWidth(), getHeight());
        g2d.setPaint(oldPaint);

        // The focus ring is drawn only when the button is not pressed, 4 pixels inside the edge:
        // on a 100 by 30 button it runs from (4,4) to (96,26).
        if ((isFocusOwner()) && (m_pressing == false))
        {
            Color fc;
            if (m_pressing)
                fc = Color.black;
            else
                fc = QDStdUI.getFocusColor();
            g.setColor(fc);
            g.drawRect(4, 4, getWidth() - 8, getHeight() - 8);
        }

        // Called last so the text and icon are drawn over the gradient and the focus ring.
        super.paint(g);
    }
}
