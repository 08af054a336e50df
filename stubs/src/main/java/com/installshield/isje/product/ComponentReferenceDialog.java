/*
 * Stand-in for the installer IDE's ComponentReferenceDialog (com.installshield.isje.product): a
 * modal dialog showing the product's features and components as a tree; Ok (enabled while only
 * components are selected) gives the modal result "ok", Cancel or closing gives "cancel".
 */
package com.installshield.isje.product;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class ComponentReferenceDialog extends JDialog implements TreeSelectionListener, ActionListener {

	protected JTree tree = new JTree(new DefaultTreeModel(null));
	private JButton ok = new JButton("Ok");
	private JButton cancel = new JButton("Cancel");
	private String modalResult = "cancel";

	public ComponentReferenceDialog(Frame f) {
		super(f, "Select Component", true);
		initializeTree();
		tree.addTreeSelectionListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		ok.addActionListener(this);
		cancel.addActionListener(this);
		getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setSize(350, 400);
		setLocationRelativeTo(f);
		refreshButtons();
	}

	protected void initializeTree() {
		tree.setCellRenderer(new ComponentCellRenderer());
	}

	public void setProductTree(ProductTree productTree) {
		ProductBeanNode root = createNode(productTree.getRoot());
		tree.setModel(new DefaultTreeModel(root));
		for (int row = 0; row < tree.getRowCount(); row++)
			tree.expandRow(row);
		refreshButtons();
	}

	private ProductBeanNode createNode(ProductBean bean) {
		ProductBeanNode node = new ProductBeanNode(bean);
		for (int i = 0; i < bean.getChildren().size(); i++) {
			ProductBean child = (ProductBean) bean.getChildren().get(i);
			if (child instanceof ProductFeature || child instanceof ProductComponent)
				node.add(createNode(child));
		}
		return node;
	}

	public String getModalResult() {
		return modalResult;
	}

	protected void refreshButtons() {
		TreePath[] paths = tree.getSelectionPaths();
		boolean onlyComponents = paths != null && paths.length > 0;
		for (int i = 0; onlyComponents && i < paths.length; i++)
			onlyComponents = ((ProductBeanNode) paths[i].getLastPathComponent()).bean instanceof ProductComponent;
		ok.setEnabled(onlyComponents);
	}

	public void valueChanged(TreeSelectionEvent e) {
		refreshButtons();
	}

	public void actionPerformed(ActionEvent e) {
		modalResult = e.getSource() == ok ? "ok" : "cancel";
		setVisible(false);
	}

	/**
	 * Shows each bean by its display name.
	 */
	public static class ComponentCellRenderer extends DefaultTreeCellRenderer {
	}
}
