package it.zenviro.filesystem;

import it.zenviro.filesystem.impl.FileNode;

import java.io.File;

/**
 * A base class to work with the file system structure
 */
public class FileSystemManager {

	/**
	 * Build the tree representing the file system structure of a given folder
	 * 
	 * @param dir the root folder
	 * @return the structure of the provided folder.
	 */
	public Node<File> getFileSystemStructure(File dir) {
		// Rejects plain files, so the root of every built tree is a directory.
		if (!dir.isDirectory()) {
			throw new IllegalArgumentException("The file must be a directory");
		}

		return createFileSystemStructure(dir);
	}

	private Node<File> createFileSystemStructure(File dir) {
		FileNode fileNode = new FileNode();
		fileNode.setData(dir);

		// Subdirectories are built recursively; plain files become leaf nodes with no children
		// added, and so does a folder that cannot be listed (listFiles() returns null).
		File[] files = dir.listFiles();
		for (File file : files != null ? files : new File[0]) {
			if (file.isDirectory()) {
				fileNode.getChildren().add(createFileSystemStructure(file));
			} else {
				FileNode childNode = new FileNode();
				childNode.setData(file);
				fileNode.getChildren().add(childNode);
			}
		}
		return fileNode;
	}

	/**
	 * Recursively search into a tree for a specified {@link File}. It does not find
	 * files on disk.
	 * 
	 * @param node     the 'virtual' structure containing the data.
	 * @param toSearch the file to search for.
	 * @return the {@link File} object found, or <code>null</code> if it does not
	 *         exist in the node structure.
	 */
	public File findFile(Node<File> node, File toSearch) {
		File file = node.getData();
		File foundFile = null;
		String filePath = file.getAbsolutePath();
		String toSearchPath = toSearch.getAbsolutePath();

		// skip directly to sub-nodes
		if (toSearchPath.startsWith(filePath)) {
			if (!filePath.equals(toSearchPath)) {
				for (Node<File> child : node.getChildren()) {
					foundFile = findFile(child, toSearch);
					if (null != foundFile)
						break;
				}
			} else {
				foundFile = file;
			}
		}
		return foundFile;
	}

}
