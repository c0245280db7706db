/*
 * Draws list cells as labels with the shared font, an optional icon for every row, and colours
 * that depend on whether the row is selected and whether its value is a marked QDListItem. A row
 * that is both focused and selected gets a 1-pixel outline in place of plain padding.
 */
package com.ixvodex.widgets;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.border.Border;

public class QDListRenderer extends DefaultListCellRenderer
{
    private static final long serialVersionUID = 1L;
    private ImageIcon m_icon;

    /**
     * Static, so all renderer instances share the two borders built by the first initLook.
     */
    private static Border m_normalBorder = null;
    private static Border m_pressedBorder = null;

    public QDListRenderer()
    {
        super();
        m_icon = null;
        initLook();
    }

    public QDListRenderer(ImageIcon i)
    {
        super();
        m_icon = i;
        initLook();
    }

    private void initLook()
    {
        setFont(QDStdUI.getActionFont());
        setFocusable(true);

        if (m_normalBorder == null)
        {
            Border bl = BorderFactory.createLineBorder(QDStdUI.getActionBackground(), 1);
            Border blank = BorderFactory.createEmptyBorder(3, 5, 3, 5);
            // The normal border pads 4 and 6; the pressed one is a 1-pixel line plus 3 and 5 of
            // padding, also 4 and 6 in total, so switching borders keeps the cell size.
            m_normalBorder = BorderFactory.createEmptyBorder(4, 6, 4, 6);
            m_pressedBorder = BorderFactory.createCompoundBorder(bl, blank);
        }
    }

    /**
     * Only stores the icon; the next getListCellRendererComponent call applies it.
     */
    public void setIcon(ImageIcon i)
    {
        m_icon = i;
    }


    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // Set the icon and text.
        super.setIcon(m_icon);
        setText(value.toString());
        boolean isMarked = false;
        if (value instanceof QDListItem)
        {
            QDListItem item = (QDListItem) value;
            isMarked = item.isMarked();
            if (item.getIcon() != null)
                setIcon(item.getIcon());
        }

        // orientation
        setComponentOrientation(list.getComponentOrientation());

        // selection
        if (isSelected)
        {
            // A marked, selected row reverses the usual selected look: black background with the
            // selected colour as text.
            if (isMarked)
            {
                setBackground(Color.black);
                setForeground(QDStdUI.getSelectedColor());
            }
            else
            {
                setBackground(QDStdUI.getSelectedColor());
                setForeground(Color.black);
            }
        }
        else
        {
            setBackground(QDStdUI.getBackground());
            if (isMarked)
                setForeground(QDStdUI.getActionForeground());
            else
                setForeground(QDStdUI.getForeground());
        }

        setEnabled(list.isEnabled());
        setFont(QDStdUI.getActionFont());

        Border b;
        if (cellHasFocus)
        {
            if (isSelected)
                b = m_pressedBorder;
            else
                b = m_normalBorder;
        }
        else
            b = m_normalBorder;
        setBorder(b);

        return this;
    }

}
