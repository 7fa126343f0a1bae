/*
 * Immutable description of one traversal step from a linked property value to an artifact. It
 * holds an artifact name, a relationship property name, an optional other-side artifact name and a
 * positive flag, all fixed in the constructor. Only the accessors that fit PROPERTY_ARTIFACT
 * return stored values; getRelationshipPropertyDirection returns null, and the property group,
 * inverse evaluation and referenced rule accessors throw UnsupportedOperationException. equals and
 * hashCode use all four fields with null-safe checks, so equal rules collapse to one entry in
 * hash-based collections.
 */
package com.hp.systinet.repository.traversal.rule;

/**
 * Atomic traversal rule that decides, if traversal can continue from linked property value to artifact.
 *
 *
 */

public class AtomicArtifactPropertyTraversalRuleImpl implements AtomicTraversalRule {
	private final String artifactName;
	private final String relationshipPropertyName;
	private final String otherSideArtifactName;
	private final boolean positive;


	/**
	 * No argument is checked, so any name may be null. A null otherSideArtifactName is also
	 * handled by toString, which then leaves out the OAN part.
	 */
	public AtomicArtifactPropertyTraversalRuleImpl(String artifactName,
	                                               String relationshipPropertyName,
	                                               String otherSideArtifactName,
	                                               boolean positive) {


		this.artifactName = artifactName;
		this.relationshipPropertyName = relationshipPropertyName;
		this.otherSideArtifactName = otherSideArtifactName;
		this.positive = positive;
	}


	public RuleKind getRuleKind() {
		return RuleKind.PROPERTY_ARTIFACT;
	}


	public String getArtifactName() {
		return artifactName;
	}

	public boolean isPositive() {
		return positive;
	}

	public String getRelationshipPropertyName() {
		return relationshipPropertyName;
	}

	public String getPropertyGroupName() {
		throw new UnsupportedOperationException();
	}

	public String getOtherSideArtifactName() {
		return otherSideArtifactName;
	}


	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		// Equality requires the exact same runtime class, so an instance of a subclass never
		// equals an instance of this class.
		if (getClass() != obj.getClass()) return false;
		final AtomicArtifactPropertyTraversalRuleImpl other = (AtomicArtifactPropertyTraversalRuleImpl) obj;
		if((this.artifactName == null) ? (other.artifactName != null) : !this.artifactName.equals(other.artifactName)) return false;
		if((this.relationshipPropertyName == null) ? (other.relationshipPropertyName != null) : !this.relationshipPropertyName.equals(other.relationshipPropertyName)) return false;
		if ((this.otherSideArtifactName == null)	? (other.otherSideArtifactName != null) : !this.otherSideArtifactName.equals(other.otherSideArtifactName)) return false;
		if (this.positive != other.positive) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Each field is folded in as 79 times the running value plus its own hash, with 0 for null
		// and 1 or 0 for the flag. These are the same four fields that equals compares, which
		// keeps the equals/hashCode contract.
		hash = 79 * hash + (this.artifactName != null ? this.artifactName.hashCode() : 0);
		hash = 79 * hash + (this.relationshipPropertyName != null ? this.relationshipPropertyName.hashCode() : 0);
		hash = 79 * hash + (this.otherSideArtifactName != null ? this.otherSideArtifactName.hashCode() : 0);
		hash = 79 * hash + (this.positive ? 1 : 0);
		return hash;
	}

	public RelationshipDirection getRelationshipPropertyDirection() {
		// Returns null instead of throwing, so callers may ask for a direction without checking
		// the kind first, but they must handle null.
		return null;
	}

	@Override
	public String toString() {
		// The positive flag is not printed, so two rules that differ only in that flag produce the
		// same text.
		return RuleKind.PROPERTY_ARTIFACT.toString() + " AN:" + artifactName + " PN:" + relationshipPropertyName + (otherSideArtifactName == null ? "" : " OAN:" + otherSideArtifactName);
	}

	public boolean doInverseEvaluation() {
		throw new UnsupportedOperationException();
	}

	public String getReferencedRuleName() {
		throw new UnsupportedOperationException();
	}

}
