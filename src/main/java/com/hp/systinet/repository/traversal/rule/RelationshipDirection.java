package com.hp.systinet.repository.traversal.rule;

/**
 * Direction in which a relationship between two artifacts is followed.
 */
public enum RelationshipDirection {
	/**
	 * A veto artifact rule carries null instead of either direction.
	 */
	INCOMING, OUTGOING
}
