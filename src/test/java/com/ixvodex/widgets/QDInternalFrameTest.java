/*
 * Tests that showTitleBar(false) detaches the internal frame's title pane and that calling it
 * twice is harmless. It also checks that showTitleBar(true) puts back the same pane instance with
 * the frame as its parent.
 */
package com.ixvodex.widgets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.junit.Test;

public class QDInternalFrameTest
{
    @Test
    public void hidesAndRestoresTheSameTitlePane()
    {
        QDInternalFrame frame = new QDInternalFrame("List");
        BasicInternalFrameUI ui = (BasicInternalFrameUI) frame.getUI();
        JComponent pane = ui.getNorthPane();
        assertNotNull(pane);

        frame.showTitleBar(false);
        // The second call must leave the frame unchanged and must not fail.
        frame.showTitleBar(false);
        assertNull(ui.getNorthPane());
        assertNull(pane.getParent());

        frame.showTitleBar(true);
        assertSame(pane, ui.getNorthPane());
        assertSame(frame, pane.getParent());
    }
}
