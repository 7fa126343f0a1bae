/*
 * Immutable rule that decides whether traversal may continue from an artifact to a linked
 * artifact. It holds an artifact name, a relationship direction and a positive flag.
 * getRelationshipType and getRelationshipPropertyDirection return the same stored direction.
 * getOtherSideArtifactName returns the constant "artifactBase" rather than a stored value. The
 * property name, property group, inverse evaluation and referenced rule accessors throw
 * UnsupportedOperationException.
 */
package com.hp.systinet.repository.traversal.rule;

/**
 * Atomic traversal rule that decides, if traversal can continue from an artifact to linked artifact.
 *
 *
 */

public class AtomicArtifactTraversalRuleImpl implements AtomicTraversalRule {
	private final String artifactName;
	private final RelationshipDirection relationshipDirection;
	private final boolean positive;
	

	public AtomicArtifactTraversalRuleImpl(String artifactName, RelationshipDirection relationshipDirection, boolean positive) {
		this.artifactName = artifactName;
		this.relationshipDirection = relationshipDirection;
		this.positive = positive;
	}

	public RelationshipDirection getRelationshipType() {
		return relationshipDirection;
	}

	public RuleKind getRuleKind() {
		return RuleKind.ARTIFACT;
	}


	public String getArtifactName() {
		return artifactName;
	}

	public boolean isPositive() {
		return positive;
	}

	public String getRelationshipPropertyName() {
		throw new UnsupportedOperationException();
	}

	public String getPropertyGroupName() {
		throw new UnsupportedOperationException();
	}

	public String getOtherSideArtifactName() {
		return "artifactBase"; // no restriction for other artifact
	}


	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final AtomicArtifactTraversalRuleImpl other = (AtomicArtifactTraversalRuleImpl) obj;
		if((this.artifactName == null) ? (other.artifactName != null) : !this.artifactName.equals(other.artifactName)) return false;
		// The direction is compared by identity rather than with equals.
		if(this.relationshipDirection != other.relationshipDirection) return false;
		if(this.positive != other.positive) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Same scheme as the other rules, here with multiplier 73. A null name or direction
		// contributes 0, and the flag contributes 1 or 0.
		hash = 73 * hash + (this.artifactName != null ? this.artifactName.hashCode() : 0);
		hash = 73 * hash + (this.relationshipDirection != null ? this.relationshipDirection.hashCode() : 0);
		hash = 73 * hash + (this.positive ? 1 : 0);
		return hash;
	}

	public RelationshipDirection getRelationshipPropertyDirection() {
		return relationshipDirection;
	}

	@Override
	public String toString() {
		// Only positive rules print the direction, and they call toString on it, so a positive
		// rule needs a non-null direction here. Negative rules print "...negative" and never touch
		// the direction.
		return isPositive() ? RuleKind.ARTIFACT.toString() + " AN:" +  artifactName + " IO:" + relationshipDirection.toString() : RuleKind.ARTIFACT.toString() + " AN:" +  artifactName + " ...negative";
	}

	public boolean doInverseEvaluation() {
		throw new UnsupportedOperationException();
	}

	public String getReferencedRuleName() {
		throw new UnsupportedOperationException();
	}

}
