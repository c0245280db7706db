/*
 * Sets up a check box with the shared fonts, colours and check icons, including the disabled and
 * rollover variants, and switches its text to the action foreground while the box is selected.
 */
package com.ixvodex.widgets;

import java.awt.Graphics;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

public class QDCheckBox extends JCheckBox
{
    private static final long serialVersionUID = 1L;


    public QDCheckBox()
    {
        super();
        initLook();
    }

    public QDCheckBox(Icon icon)
    {
        super(icon);
        initLook();
    }

    public QDCheckBox(Icon icon, boolean selected)
    {
        super(icon, selected);
        initLook();
    }

    public QDCheckBox(String text)
    {
        super(text);
        initLook();
    }

    public QDCheckBox(Action a)
    {
        super(a);
        initLook();
    }

    public QDCheckBox(String text, boolean selected)
    {
        super(text, selected);
        initLook();
    }

    public QDCheckBox(String text, Icon icon)
    {
        super(text, icon);
        initLook();
    }

    public QDCheckBox(String text, Icon icon, boolean selected)
    {
        super(text, icon, selected);
        initLook();
    }

    private void initLook()
    {
        // Runs before the icon setters below, which read the icon fields this call loads.
        QDStdUI.loadCheckIcons();

        // The UI is installed first, and the colours, font and icons set after it are what the box
        // uses.
        setUI(QDCheckBoxUI.createUI(this));
        setFocusPainted(true);
        setBackground(QDStdUI.getBackground());
        setForeground(QDStdUI.getForeground());
        setFont(QDStdUI.getActionFont());
        
        setIcon(QDStdUI.m_uncheckedIcon);
        setSelectedIcon(QDStdUI.m_checkedIcon);
        setDisabledIcon(QDStdUI.m_disabledIcon);
        setDisabledSelectedIcon(QDStdUI.m_disabledCheckedIcon);
        // Rollover has to be enabled for the two rollover icons below to show when the pointer is
        // over the box.
        setRolloverEnabled(true);
        setRolloverIcon(QDStdUI.m_uncheckedROIcon);
        setRolloverSelectedIcon(QDStdUI.m_checkedROIcon);
    }

    @Override
    public void paint(Graphics g)
    {
        // The colour is chosen on every paint from the current selection, so toggling the box
        // changes the text colour without a listener.
        if (isSelected())
            setForeground(QDStdUI.getActionForeground());
        else
            setForeground(QDStdUI.getForeground());
        super.paint(g);
    }
}
