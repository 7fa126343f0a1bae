package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;

/**
 * Creates atomic traversal rules.
 */
public interface AtomicTraversalRuleFactory {

    /** Rule from an artifact along relationships of the given direction. */
    AtomicTraversalRule createArtifactRule(String artifactType, RelationshipDirection relationshipDirection);

    /** Rule from an artifact's linked property to any artifact. */
    AtomicTraversalRule createArtifactRule(String artifactType, String relationName);

    /** Rule from an artifact's linked property to an artifact of the given type. */
    AtomicTraversalRule createArtifactRule(String artifactType, String relationName, String otherArtifactType);

    /** Rule from a property group to its property linking any artifact. */
    AtomicTraversalRule createPropertyGroupRule(String propertyGroupName, String relationName);

    /** Rule from a property group to its property linking an artifact of the given type. */
    AtomicTraversalRule createPropertyGroupRule(String propertyGroupName, String relationName,
            String otherArtifactType);

    /** Veto rule: traversal stops at the artifact. */
    AtomicTraversalRule createVetoRule(String artifactType);

    /** Veto rule: traversal does not follow the artifact's linked property. */
    AtomicTraversalRule createVetoRule(String artifactType, String relationName);

    /** Rule that refers to another named traversal rule set. */
    AtomicTraversalRule createReferencedRule(String referenceRule, boolean inverseEvaluation);
}
