package com.ibm.tivoli.itcam.install.common.swing.layout;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Constraints for the installer's two-column GridBagLayout forms: a label in the first column
 * and its field filling the rest of the row.
 */
public class GridBagUtil {

	private static final Insets INSETS = new Insets(2, 2, 2, 2);

	private static final int FIELD_WEIGHT_OF_X = 100;

	/**
	 * A cell anchored at its top left corner.
	 */
	public GridBagConstraints constrainNW(int x, int y, int weightx, int weighty, int fill,
			int gridwidth, int gridheight) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = x;
		c.gridy = y;
		c.weightx = weightx;
		c.weighty = weighty;
		c.fill = fill;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = INSETS;
		return c;
	}

	/**
	 * The label cell of a row: the first column, at its natural size.
	 */
	public GridBagConstraints constrain_Label(int row) {
		return constrainNW(0, row, 0, 0, GridBagConstraints.NONE, 1, 1);
	}

	/**
	 * A cell in the first column that fills its row's width.
	 */
	public GridBagConstraints constrain_label(int row) {
		return constrainNW(0, row, FIELD_WEIGHT_OF_X, 0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.REMAINDER, 1);
	}

	/**
	 * The field cell of a row: from the second column to the end of the row, filling its width.
	 */
	public GridBagConstraints constrain_Field(int row) {
		return constrainNW(1, row, FIELD_WEIGHT_OF_X, 0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.REMAINDER, 1);
	}
}
