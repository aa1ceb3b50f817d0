package net.sourceforge.garrabex.ast.visitor;

import net.sourceforge.garrabex.ast.Document;
import net.sourceforge.garrabex.ast.Group;
import net.sourceforge.garrabex.ast.Import;
import net.sourceforge.garrabex.ast.Rule;

/**
 * Template based RIF-BLD visitor.
 *
 */
public abstract class Visitor {
	/**
     * Visits Document elements of the abstract syntax. 
     * Top level element.
     * @param document the document to visit.
     * @param arg a visitor parameter. May be null if no parameter is needed.
     * @return the result of the visit.
     */
	public abstract Object visit(Document document, Object arg);

	/**
     * Visits Import elements of the abstract syntax. 
     * Imports are used to import a document into another, using an optional import profile.
     * @param importt the import to visit.
     * @param arg a visitor parameter. May be null if no parameter is needed.
     * @return the result of the visit.
     */
	public abstract Object visit(Import importt, Object arg);

	/**
     * Visits Group elements of the abstract syntax. 
     * A group contains a number of rules, together with an optional  evaluation strategy, and a priority.
     * @param group the group to visit.
     * @param arg a visitor parameter. May be null if no parameter is needed.
     * @return the result of the visit.
     */
	public abstract Object visit(Group group, Object arg);

	/**
     * Visits Rule elements of the abstract syntax. 
     * A rule can be one of three variants: A rule implication, i.e, a Forall, with an optional rule implication 
     * inside, and a local strategy; a rule fact; a rule query.
     * @param rule the rule to visit.
     * @param arg a visitor parameter. May be null if no parameter is needed.
     * @return the result of the visit.
     */
	public abstract Object visit(Rule rule, Object arg);

}
