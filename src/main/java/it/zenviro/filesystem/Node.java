/*
 * Generic tree node holding one data value and its child nodes.
 */
package it.zenviro.filesystem;

import java.util.List;

public interface Node<T> {

	T getData();

	/**
	 * FileSystemManager adds children through this returned list, so it must be mutable.
	 */
	List<Node<T>> getChildren();

	void setData(T data);
}
