/*
 * Provides a list with the shared background and a QDListRenderer, along with helpers that find,
 * remove and reorder items through its DefaultListModel. Items are matched by their toString text.
 */
package com.ixvodex.widgets;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

public class QDList extends JList
{
    private static final long serialVersionUID = 1L;
    /**
     * Kept so that setIcon can reach the installed renderer.
     */
    private QDListRenderer m_renderer;

    public QDList(ListModel p)
    {
        super(p);
        initLook();
    }

    public QDList(Object[] o)
    {
        super(o);
        initLook();
    }

    public QDList(Vector<?> v)
    {
        super(v);
        initLook();
    }

    public QDList()
    {
        super(new DefaultListModel());
        initLook();
    }


    // pass an icon to all items. renderer may override this for specific items.
    public void setIcon(ImageIcon i)
    {
        m_renderer.setIcon(i);
    }


    private void initLook()
    {
        setBackground(QDStdUI.getBackground());
        m_renderer = new QDListRenderer();
        setCellRenderer(m_renderer);
    }

    // this is a list box, so by default multiple items can be selected
    public void setSingleSelect()
    {
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * The cast needs a DefaultListModel, such as the one the no-argument constructor makes; for
     * any other model it throws ClassCastException, and so do the methods below that call it.
     */
    public DefaultListModel getData()
    {
        return ((DefaultListModel) super.getModel());
    }

    public boolean containsItem(String s)
    {
        DefaultListModel p = getData();
        int n = p.getSize();
        for (int i = 0; i < n; i++)
        {
            if (p.get(i).toString().equals(s))
                return true;
        }
        return false;
    }

    /**
     * Only the first item whose text matches is removed; later duplicates stay.
     */
    public boolean removeItem(String s)
    {
        DefaultListModel p = getData();
        int n = p.getSize();
        for (int i = 0; i < n; i++)
        {
            if (p.get(i).toString().equals(s))
            {
                p.remove(i);
                return true;
            }
        }
        return false;
    }

    public void moveSelectedUp()
    {
        DefaultListModel p = getData();

        if (p.getSize() <= 1)
            return;

        // With several rows selected this is the lowest selected index, and only that item moves.
        int sel = getSelectedIndex();
        if (sel > 0)
        {
            Object o = p.remove(sel);
            sel--;
            // Remove, then insert one index lower: with A, B, C and C selected (2), C goes back in
            // at 1, giving A, C, B with index 1 selected.
            p.add(sel, o);
            setSelectedIndex(sel);
        }
    }

    public void moveSelectedDown()
    {
        DefaultListModel p = getData();
        int ct = p.getSize();

        if (ct <= 1)
            return;

        int sel = getSelectedIndex();

        // The last item (ct - 1) and an empty selection (-1) stay where they are.
        if ((sel >= 0) && (sel < ct - 1))
        {
            Object o = p.remove(sel);
            sel++;
            p.add(sel, o);
            setSelectedIndex(sel);
        }
    }
}
