package net.sourceforge.garrabex.ast;

import java.util.List;

/**
 * A RIF document is the start symbol for the abstract syntax.
 */
public interface Document extends Annotable, Visitable {
	/**
	 * 
	 * @return the import elements in the document
	 */
	List<Import> getImports();

	/**
	 * 
	 * @return the top level group in this document.
	 */
	Group getGroup();
}
