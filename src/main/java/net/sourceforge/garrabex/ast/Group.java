package net.sourceforge.garrabex.ast;

import java.util.Collection;

/**
 *	A group contains a number of rules, together with an optional  evaluation strategy, and a priority.
 */
public interface Group extends Annotable, Visitable{

	/**
	 * 
	 * @return the inner groups, if they exist.
	 */
	Collection<Group> getGroups();

	/**
	 * 
	 * @return the rules that belong to this group, if they exist.
	 */
	Collection<Rule> getRules();

	/**
	 * 
	 * @return the local evaluation strategy, if it exists.
	 */
	String getStrategy();

	/**
	 * 
	 * @return the priority of this group, if it exists.
	 */
	Integer getPriority();
}
