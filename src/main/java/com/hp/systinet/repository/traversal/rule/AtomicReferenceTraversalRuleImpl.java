/*
 * Immutable rule that stands for another named traversal rule set. It carries that set's name and
 * an inverse-evaluation flag. Only getRuleKind, doInverseEvaluation and getReferencedRuleName
 * return values; every other accessor, including isPositive, throws UnsupportedOperationException.
 */
package com.hp.systinet.repository.traversal.rule;

/**
 *  Atomic traversal rule that represent inner traversal rule - referenced traversal rule.
 *
 *
 */

public class AtomicReferenceTraversalRuleImpl implements AtomicTraversalRule {

	private final String referenceRuleName;

	/**
	 * Two references with the same name but opposite inverse flags are unequal, and hashCode
	 * separates them the same way.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final AtomicReferenceTraversalRuleImpl other = (AtomicReferenceTraversalRuleImpl) obj;
		if ((this.referenceRuleName == null) ? (other.referenceRuleName != null) : !this.referenceRuleName.equals(other.referenceRuleName)) return false;
		if (this.inverseEvaluation != other.inverseEvaluation) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 29 * hash + (this.referenceRuleName != null ? this.referenceRuleName.hashCode() : 0);
		hash = 29 * hash + (this.inverseEvaluation ? 1 : 0);
		return hash;
	}

	/**
	 * Declared after equals and hashCode, which both read it. It is assigned once in the
	 * constructor.
	 */
	private final boolean inverseEvaluation;

	public AtomicReferenceTraversalRuleImpl(String referenceRuleName, boolean inverseEvaluation) {
		this.referenceRuleName = referenceRuleName;
		this.inverseEvaluation = inverseEvaluation;
	}
     
	public RuleKind getRuleKind() {
		return RuleKind.RULE_REFERENCE;
	}

	public String getRelationshipPropertyName() {
		throw new UnsupportedOperationException();
	}

	public RelationshipDirection getRelationshipPropertyDirection() {
		throw new UnsupportedOperationException();
	}

	public String getArtifactName() {
		throw new UnsupportedOperationException();
	}

	public String getPropertyGroupName() {
		throw new UnsupportedOperationException();
	}

	public String getOtherSideArtifactName() {
		throw new UnsupportedOperationException();
	}

	public boolean isPositive() {
		// Because this throws, the rule set's getAtomicTraversalRules(boolean) fails if its chain
		// holds a reference rule. Selecting rules by kind avoids calling it.
		throw new UnsupportedOperationException();
	}

	public boolean doInverseEvaluation() {
		return inverseEvaluation;
	}

	public String getReferencedRuleName() {
		return referenceRuleName;
	}


}
