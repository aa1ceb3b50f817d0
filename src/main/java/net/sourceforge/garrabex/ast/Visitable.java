package net.sourceforge.garrabex.ast;

import net.sourceforge.garrabex.ast.visitor.Visitor;

/**
 * Implemented by every AST node so that a Visitor can dispatch on its type.
 */
public interface Visitable {
	/**
     * Inspired from GoF Visitor Design Pattern definition.
     * @param v The visitor to accept.
     * @param arg A visitor parameter. May be null if no parameter is needed.
     * @return eventually any object; used by some sub visitors.
     */
    public Object accept(Visitor v, Object arg);

}
