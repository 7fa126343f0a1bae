/*
 * Immutable rule that decides whether traversal may continue from a property group to a property
 * value. It holds a property group name, a relationship property name and an optional other-side
 * artifact name. It has no flag and always reports itself as positive. The artifact name,
 * direction, inverse evaluation and referenced rule accessors throw UnsupportedOperationException.
 * equals, hashCode and toString all work from exactly these three names.
 */
package com.hp.systinet.repository.traversal.rule;

/**
 * Atomic traversal rule that decides, if traversal can continue from property group to property value.
 *
 *
 */

public class AtomicPropertyGroupPropertyTraversalRuleImpl implements AtomicTraversalRule {
	private final String propertyGroupName;
	private final String relationshipPropertyName;
	private final String otherSideArtifactName;


	/**
	 * The names are stored unchecked, and any of them may be null.
	 */
	public AtomicPropertyGroupPropertyTraversalRuleImpl(String propertyGroupName, String relationshipPropertyName, String otherSideArtifactName) {
		this.propertyGroupName = propertyGroupName;
		this.relationshipPropertyName = relationshipPropertyName;
		this.otherSideArtifactName = otherSideArtifactName;
	}

	public RuleKind getRuleKind() {
		return RuleKind.PROPERTY_PROPERTYGROUP;
	}


	public String getArtifactName() {
		throw new UnsupportedOperationException();
	}

	public boolean isPositive() {
		// No flag is stored, so the rule set's getAtomicTraversalRules(boolean) always puts this
		// rule in the positive result and never in the negative one.
		return true;
	}

	public String getRelationshipPropertyName() {
		return relationshipPropertyName;
	}

	public String getPropertyGroupName() {
		return propertyGroupName;
	}

	public String getOtherSideArtifactName() {
		return otherSideArtifactName;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final AtomicPropertyGroupPropertyTraversalRuleImpl other = (AtomicPropertyGroupPropertyTraversalRuleImpl) obj;
		if ((this.propertyGroupName == null) ? (other.propertyGroupName != null) : !this.propertyGroupName.equals(other.propertyGroupName)) return false;
		if ((this.relationshipPropertyName == null) ? (other.relationshipPropertyName != null) : !this.relationshipPropertyName.equals(other.relationshipPropertyName)) return false;
		if ((this.otherSideArtifactName == null) ? (other.otherSideArtifactName != null) : !this.otherSideArtifactName.equals(other.otherSideArtifactName)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses seed 3 and multiplier 97, with 0 for a null name. With all three names null the
		// result is 3*97*97*97 = 2738019.
		int hash = 3;
		hash = 97 * hash + (this.propertyGroupName != null ? this.propertyGroupName.hashCode() : 0);
		hash = 97 * hash + (this.relationshipPropertyName != null ? this.relationshipPropertyName.hashCode() : 0);
		hash = 97 * hash + (this.otherSideArtifactName != null ? this.otherSideArtifactName.hashCode() : 0);
		return hash;
	}

	public RelationshipDirection getRelationshipPropertyDirection() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		// The OAN part appears only when an other-side artifact name is set.
		return RuleKind.PROPERTY_PROPERTYGROUP.toString() + " PGN:" + propertyGroupName + " PN:" + relationshipPropertyName + (otherSideArtifactName == null ? "" : " OAN:" + otherSideArtifactName);
	}

	public boolean doInverseEvaluation() {
		throw new UnsupportedOperationException();
	}

	public String getReferencedRuleName() {
		throw new UnsupportedOperationException();
	}

}
