package net.sourceforge.garrabex.ast;

import java.util.Set;

/**
 * A rule can be one of three variants:
 * <ul>
 * <li> A rule implication, i.e, a Forall, with an optional rule implication inside, and a local strategy;</li>
 * <li> A rule fact;</li>
 * <li> A rule query.</li>
 * </ul>
 */
public interface Rule extends Annotable, Visitable {

	/**
	 * @return the inner rule, if it is a RuleImplication.
	 */
	Rule getInnerRule();

	/**
	 * @return the set of URI constants in this rule.
	 */
	Set<String> getUriConsts();
}
