/*
 * Tests FileSystemManager on a temporary folder holding top.txt and sub/in.txt. The tests cover
 * building the tree, rejecting a plain file, an unlistable folder becoming a leaf, and lookups
 * with findFile. The rule and the setup give each test a fresh folder.
 */
package it.zenviro.filesystem;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSystemManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final FileSystemManager manager = new FileSystemManager();
	private File root, top, sub, inSub;

	/**
	 * The root gets exactly two entries, top.txt and sub, so its node should have two children.
	 */
	@Before
	public void makeFolder() throws Exception {
		root = tmp.getRoot();
		top = tmp.newFile("top.txt");
		sub = tmp.newFolder("sub");
		inSub = tmp.newFile("sub/in.txt");
	}

	@Test
	public void buildsTreeOfFolder() {
		Node<File> tree = manager.getFileSystemStructure(root);
		assertEquals(root, tree.getData());
		assertEquals(2, tree.getChildren().size());
		// Child order isn't assumed, so each child is matched by its File.
		for (Node<File> child : tree.getChildren()) {
			if (child.getData().equals(sub)) {
				assertEquals(1, child.getChildren().size());
				assertEquals(inSub, child.getChildren().get(0).getData());
				assertTrue(child.getChildren().get(0).getChildren().isEmpty());
			} else {
				assertEquals(top, child.getData());
				assertTrue(child.getChildren().isEmpty());
			}
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void rejectsPlainFile() {
		manager.getFileSystemStructure(top);
	}

	@Test
	public void unreadableFolderIsLeaf() {
		// listFiles returning null stands for a folder that can't be listed, which should give a
		// childless node instead of an exception.
		File unreadable = new File(sub.getPath()) {
			@Override
			public File[] listFiles() {
				return null;
			}
		};
		assertTrue(manager.getFileSystemStructure(unreadable).getChildren().isEmpty());
	}

	@Test
	public void findsFileInTree() throws Exception {
		Node<File> tree = manager.getFileSystemStructure(root);
		assertEquals(inSub, manager.findFile(tree, inSub));
		assertEquals(root, manager.findFile(tree, root));
		// A file made after the tree was built isn't in it, and neither is the parent of root, so
		// both lookups give null.
		assertNull(manager.findFile(tree, tmp.newFile("sub/later.txt")));
		assertNull(manager.findFile(tree, root.getParentFile()));
	}
}
