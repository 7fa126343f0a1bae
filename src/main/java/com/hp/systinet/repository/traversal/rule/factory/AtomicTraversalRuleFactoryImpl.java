/*
 * Builds atomic traversal rules by choosing the implementation class and filling in defaults.
 * Traversal rules and veto rules on artifacts share the same two classes, and the last constructor
 * argument tells them apart: true for traversal, false for veto. Overloads that take no other
 * artifact type pass "artifactBase" in its place. Property-group rules take no such flag.
 */
package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.repository.traversal.rule.AtomicArtifactPropertyTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.AtomicArtifactTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.AtomicPropertyGroupPropertyTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.AtomicReferenceTraversalRuleImpl;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;

/**
 * {@link AtomicTraversalRuleFactory} implementation.
 */
public class AtomicTraversalRuleFactoryImpl implements AtomicTraversalRuleFactory {

    /**
     * Matches artifacts of the given type by relationship direction, with no property name.
     */
    public AtomicTraversalRule createArtifactRule(String artifactType, RelationshipDirection relationshipDirection) {
        return new AtomicArtifactTraversalRuleImpl(artifactType, relationshipDirection, true);
    }

    /**
     * Passing "artifactBase" as the other artifact type means the target type is not narrowed,
     * unlike the three-argument overload.
     */
    public AtomicTraversalRule createArtifactRule(String artifactType, String relationName) {
        return new AtomicArtifactPropertyTraversalRuleImpl(artifactType, relationName, "artifactBase", true);
    }

    public AtomicTraversalRule createArtifactRule(String artifactType, String relationName,
            String otherArtifactType) {
        return new AtomicArtifactPropertyTraversalRuleImpl(artifactType, relationName, otherArtifactType, true);
    }

    /**
     * As with artifact rules, the two-argument form defaults the other artifact type to
     * "artifactBase".
     */
    public AtomicTraversalRule createPropertyGroupRule(String propertyGroupName, String relationName) {
        return new AtomicPropertyGroupPropertyTraversalRuleImpl(propertyGroupName, relationName, "artifactBase");
    }

    public AtomicTraversalRule createPropertyGroupRule(String propertyGroupName, String relationName,
            String otherArtifactType) {
        return new AtomicPropertyGroupPropertyTraversalRuleImpl(propertyGroupName, relationName, otherArtifactType);
    }

    /**
     * The direction is null and the flag is false, so this rule vetoes the artifact type itself
     * rather than following a relation.
     */
    public AtomicTraversalRule createVetoRule(String artifactType) {
        return new AtomicArtifactTraversalRuleImpl(artifactType, null, false);
    }

    /**
     * A veto limited to one relation; it uses the same class as createArtifactRule(type,
     * relationName) but with the flag set to false.
     */
    public AtomicTraversalRule createVetoRule(String artifactType, String relationName) {
        return new AtomicArtifactPropertyTraversalRuleImpl(artifactType, relationName, "artifactBase", false);
    }

    /**
     * Refers to another rule by the name in referenceRule; inverseEvaluation is passed through
     * unchanged.
     */
    public AtomicTraversalRule createReferencedRule(String referenceRule, boolean inverseEvaluation) {
        return new AtomicReferenceTraversalRuleImpl(referenceRule, inverseEvaluation);
    }

}
