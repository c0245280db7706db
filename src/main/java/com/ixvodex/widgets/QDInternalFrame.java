/*
 * Provides an internal frame with the shared background whose title bar can be hidden and shown
 * again while the frame stays open. Hiding moves the title pane out of the frame's UI into
 * m_northPane, and showing puts that same pane back. The field therefore holds a pane only while
 * the bar is hidden.
 */
package com.ixvodex.widgets;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class QDInternalFrame extends JInternalFrame
{
    private static final long serialVersionUID = 1L;
    /**
     * Non-null only while the title bar is hidden; holds the pane taken from the UI.
     */
    private JComponent m_northPane = null;


    public QDInternalFrame()
    {
        super();
        initLook();
    }

    public QDInternalFrame(String title)
    {
        super(title);
        initLook();
    }

    public QDInternalFrame(String title, boolean resizable)
    {
        super(title, resizable);
        initLook();
    }

    public QDInternalFrame(String title, boolean resizable, boolean closable)
    {
        super(title, resizable, closable);
        initLook();
    }

    public QDInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable)
    {
        super(title, resizable, closable, maximizable);
        initLook();
    }

    public QDInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable,
            boolean iconifiable)
    {
        super(title, resizable, closable, maximizable, iconifiable);
        initLook();
    }

    private void initLook()
    {
        setBackground(QDStdUI.getBackground());
    }

    public void showTitleBar(boolean doShow)
    {
        // With a UI that is not a BasicInternalFrameUI the call does nothing, not even a repaint.
        if (getUI() instanceof BasicInternalFrameUI)
        {
            BasicInternalFrameUI ui = (BasicInternalFrameUI) getUI();
            if (doShow)
            {
                if (m_northPane != null)
                {
                    // With root pane checking on, the pane would go into the content pane.
                    setRootPaneCheckingEnabled(false);
                    ui.setNorthPane(m_northPane);
                    setRootPaneCheckingEnabled(true);
                    // Cleared so that a later hide takes the pane from the UI again.
                    m_northPane = null;
                }
            }
            else
            {
                // A second hide while the bar is already hidden is ignored, so the stored pane is
                // never replaced by the UI's null north pane.
                if (m_northPane == null)
                {
                    m_northPane = ui.getNorthPane();
                    ui.setNorthPane(null);
                }
            }
            // setNorthPane only adds or removes the pane, so the frame is laid out and painted
            // again here.
            revalidate();
            repaint();
        }
    }
}
