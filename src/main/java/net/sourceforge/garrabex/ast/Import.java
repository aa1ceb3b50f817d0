package net.sourceforge.garrabex.ast;

/**
 * Imports are used to import a document into another, using an optional import profile.
 */
public interface Import extends Annotable, Visitable{
	
	/**
	 * @return The location of this document.
	 */
	String getLocator();

	/**
	 * 
	 * @return The import profile used to import the other document (or null if none has been specified).
	 */
	String getProfile();
}
