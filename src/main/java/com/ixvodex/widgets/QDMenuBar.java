package com.ixvodex.widgets;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.plaf.MenuBarUI;

public class QDMenuBar extends JMenuBar
{
    private static final long serialVersionUID = 1L;

    public QDMenuBar()
    {
        super();
        initLook();
    }


    private void initLook()
    {
        setBackground(QDStdUI.getActionBackground());
        setForeground(QDStdUI.getActionForeground());
        setFont(QDStdUI.getActionFont());
        setBorder(BorderFactory.createLineBorder(QDStdUI.getActionBackground()));
        setOpaque(true);
    }

    /**
     * Runs in the constructor and again when JRootPane.setJMenuBar or a look and feel change
     * installs a new UI, so the gradient UI always wraps the current one.
     */
    @Override
    public void updateUI()
    {
        super.updateUI();
        // The current UI is captured before it is replaced, so painting can still delegate to it.
        setUI(new QDMenuBarUI(getUI()));
    }

    /**
     * Paints a horizontal gradient and then lets the wrapped UI draw the menu bar on top.
     */
    private class QDMenuBarUI extends MenuBarUI
    {
        private MenuBarUI m_baseUI;

        public QDMenuBarUI(MenuBarUI baseUI)
        {
            m_baseUI = baseUI;
        }

        /**
         * setUI has just uninstalled the wrapped UI, so it is installed again here with its
         * listeners and keys.
         */
        @Override
        public void installUI(JComponent c)
        {
            m_baseUI.installUI(c);
        }

        @Override
        public void uninstallUI(JComponent c)
        {
            m_baseUI.uninstallUI(c);
        }

        @Override
        public void paint(Graphics g, JComponent c)
        {
            // fill with gradient
            GradientPaint gPaint = new GradientPaint(0.0f, 0.0f, QDStdUI.getActionBackground(),
                getWidth(), 0.0f, QDStdUI.getBackground());

            Graphics2D g2d = (Graphics2D) g;
            Paint oldPaint = g2d.getPaint();

            g2d.setPaint(gPaint);
            g2d.fillRect(0, 0, getWidth(), getHeight());
            g2d.setPaint(oldPaint);
            m_baseUI.paint(g, c);

        }
    }
}
