package com.hp.systinet.repository.traversal.rule;

/**
 * One step of a traversal rule set: decides which way a traversal may go.
 * Members that do not apply to a rule kind throw {@link UnsupportedOperationException}.
 */
public interface AtomicTraversalRule {

	/** Kinds of atomic traversal rules. */
	enum RuleKind { ARTIFACT, PROPERTY_ARTIFACT, PROPERTY_PROPERTYGROUP, RULE_REFERENCE }

	/**
	 * Positivity does not change the kind: an artifact veto is ARTIFACT and a property veto is
	 * PROPERTY_ARTIFACT.
	 */
	RuleKind getRuleKind();

	String getRelationshipPropertyName();

	/**
	 * Null for a veto made from an artifact type alone, which follows no direction.
	 */
	RelationshipDirection getRelationshipPropertyDirection();

	String getArtifactName();

	String getPropertyGroupName();

	/**
	 * Rules made without an other-side type carry artifactBase here.
	 */
	String getOtherSideArtifactName();

	/** @return true for a rule that lets the traversal go on, false for a veto */
	boolean isPositive();

	/** @return true when the referenced rule set is evaluated inversely */
	boolean doInverseEvaluation();

	String getReferencedRuleName();
}
