package it.zenviro.filesystem.impl;

import it.zenviro.filesystem.Node;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Node} holding a {@link File}: a folder with its entries as children,
 * or a plain file with none.
 */
public class FileNode implements Node<File> {

	private File data;

	private final List<Node<File>> children = new ArrayList<>();

	@Override
	public File getData() {
		return data;
	}

	@Override
	public List<Node<File>> getChildren() {
		return children;
	}

	@Override
	public void setData(File data) {
		this.data = data;
	}
}
