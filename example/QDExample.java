/*
 * Builds a demo window that shows every QD widget working together. main optionally sets the
 * global menu style from the first argument, then queues show on the event dispatch thread. show
 * wires a single-select list of four items to Up and Down buttons and to a check box that switches
 * both buttons to the small font. The list and buttons sit in an internal frame on a desktop pane.
 * A View menu's check item hides or shows that frame's title bar. The window exits the program
 * when closed.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.DefaultListModel;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.ixvodex.widgets.QDButton;
import com.ixvodex.widgets.QDCheckBox;
import com.ixvodex.widgets.QDCheckBoxMenuItem;
import com.ixvodex.widgets.QDInternalFrame;
import com.ixvodex.widgets.QDList;
import com.ixvodex.widgets.QDListItem;
import com.ixvodex.widgets.QDMenu;
import com.ixvodex.widgets.QDMenuBar;
import com.ixvodex.widgets.QDStdUI;

/**
 * Puts every QD widget on screen. The optional first argument is the menu style, 0 (gradient,
 * the default) or 1 (flat).
 */
public class QDExample
{
    public static void main(String[] args)
    {
        // The style has to be set before show creates any menu. A non-numeric argument makes
        // parseInt throw NumberFormatException, and nothing catches it.
        if (args.length > 0)
            QDStdUI.g_menuStyle = Integer.parseInt(args[0]);
        // Swing components are meant to be built and changed only on the event dispatch thread, so
        // show runs there rather than on the main thread.
        SwingUtilities.invokeLater(QDExample::show);
    }

    private static void show()
    {
        QDList list = new QDList();
        DefaultListModel data = list.getData();
        data.addElement(new QDListItem("Apples"));
        // The second argument marks the item. In the list tests, a marked item is drawn in the
        // action foreground instead of the plain foreground.
        data.addElement(new QDListItem("Pears", true));
        data.addElement(new QDListItem("Plums"));
        data.addElement(new QDListItem("Cherries"));
        list.setSingleSelect();

        QDButton up = new QDButton("Up");
        QDButton down = new QDButton("Down");
        // The list tests show that moving does nothing at either end of the list or when no row is
        // selected.
        up.addActionListener(e -> list.moveSelectedUp());
        down.addActionListener(e -> list.moveSelectedDown());
        QDCheckBox small = new QDCheckBox("Small buttons");
        small.addActionListener(e ->
        {
            // By the time the action fires, the check box has already toggled, so isSelected gives
            // the new state. Both buttons follow that state.
            up.useSmallFont(small.isSelected());
            down.useSmallFont(small.isSelected());
        });

        JPanel buttons = new JPanel(new FlowLayout());
        buttons.add(up);
        buttons.add(down);
        buttons.add(small);

        QDInternalFrame frame = new QDInternalFrame("List", true);
        frame.add(list, BorderLayout.CENTER);
        frame.add(buttons, BorderLayout.SOUTH);
        // A JDesktopPane has no layout manager, so the frame needs explicit bounds. A
        // JInternalFrame starts hidden until setVisible(true).
        frame.setBounds(20, 20, 340, 220);
        frame.setVisible(true);
        JDesktopPane desktop = new JDesktopPane();
        desktop.add(frame);

        QDCheckBoxMenuItem titleBar = new QDCheckBoxMenuItem("Title bar", true);
        // The internal frame test shows that hiding detaches the title pane and that showing again
        // restores the same pane.
        titleBar.addActionListener(e -> frame.showTitleBar(titleBar.isSelected()));
        QDCheckBoxMenuItem locked = new QDCheckBoxMenuItem("Locked");
        // The item is shown in its disabled state only and has no listener.
        locked.setEnabled(false);
        QDMenu view = new QDMenu("View");
        view.add(titleBar);
        view.addSeparator();
        view.add(locked);
        QDMenuBar bar = new QDMenuBar();
        bar.add(view);

        JFrame window = new JFrame("QD widgets");
        window.setJMenuBar(bar);
        window.add(desktop);
        window.setSize(400, 320);
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setVisible(true);
    }
}
