/*
 * Holds the text, mark flag and optional icon of one list entry; QDListRenderer reads the mark and
 * the icon, and toString supplies the text shown.
 */
package com.ixvodex.widgets;

import javax.swing.Icon;

public class QDListItem
{
    private String m_text;
    private boolean m_isMarked = false;
    private Icon m_icon;

    public QDListItem(String s)
    {
        this(s, false, null);
    }

    public QDListItem(String s, Icon icon)
    {
        this(s, false, icon);
    }

    public QDListItem(String s, boolean isMarked)
    {
        this(s, isMarked, null);
    }

    public QDListItem(String s, boolean isMarked, Icon icon)
    {
        // A null text is stored as empty, so getText and toString never return null.
        if (s == null)
            s = "";
        m_text = s;
        m_isMarked = isMarked;
        m_icon = icon;
    }

    public String getText()
    {
        return m_text;
    }


    public Icon getIcon()
    {
        return m_icon;
    }


    public void setMarked(boolean f)
    {
        m_isMarked = f;
    }

    public boolean isMarked()
    {
        return m_isMarked;
    }

    @Override
    public String toString()
    {
        return m_text;
    }
}
