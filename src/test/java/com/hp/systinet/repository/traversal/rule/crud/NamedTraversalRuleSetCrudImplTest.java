/*
 * Exercises the CRUD class and the read-only storage over an in-memory configuration. Each test
 * starts with the set "deps" already stored, then reads it back, stores a second set, updates,
 * deletes, or plants text that is no rule set. Sets that are read back are compared with equals,
 * so a set must return with the same name and the same rules in the same order.
 */
package com.hp.systinet.repository.traversal.rule.crud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hp.systinet.configuration.ConfigurationFacade;
import com.hp.systinet.configuration.ScopeFactory;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;
import com.hp.systinet.repository.traversal.rule.example.TraversalRuleSetExample;
import com.hp.systinet.repository.traversal.rule.exception.NoSuchTraversalRuleSetException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetExistsException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetProcessingException;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactory;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactoryImpl;
import com.hp.systinet.repository.traversal.rule.factory.NamedTraversalRuleSetFactoryImpl;

import org.junit.Before;
import org.junit.Test;

public class NamedTraversalRuleSetCrudImplTest {
    private final ConfigurationFacade configuration = new ConfigurationFacade();
    private final ScopeFactory scopeFactory = new ScopeFactory();
    private final AtomicTraversalRuleFactory rules = new AtomicTraversalRuleFactoryImpl();
    /**
     * Covers all four rule kinds, positive and veto rules, and a reference evaluated inversely, so
     * one round trip through storage checks each of them.
     */
    private final NamedTraversalRuleSet set = new NamedTraversalRuleSetFactoryImpl().create("deps",
        rules.createArtifactRule("service", RelationshipDirection.OUTGOING),
        rules.createArtifactRule("service", "endpoints", "endpoint"),
        rules.createPropertyGroupRule("contact", "person"),
        rules.createVetoRule("documentation"),
        rules.createVetoRule("service", "owner"),
        rules.createReferencedRule("contacts", true));
    private NamedTraversalRuleSetCrudImpl crud;
    private final TraversalRuleSetStorageImpl storage = new TraversalRuleSetStorageImpl();

    @Before
    public void joinAsThePlatformDoes() throws Exception {
        // A fresh CRUD object is built for each test, and the storage is joined to it before the
        // first set is stored, so storage reads go through this CRUD object.
        crud = TraversalRuleSetExample.createCrud(configuration, scopeFactory);
        storage.setNamedTraversalRuleSetCrud(crud);
        crud.createTraversalRuleSet(set);
    }

    @Test
    public void storedSetIsReadBackEqual() {
        assertEquals(set, crud.getTraversalRuleSet("deps"));
        assertEquals(set, storage.getTraversalRuleSet("deps"));
        assertNull(storage.getTraversalRuleSet("unknown"));
    }

    @Test
    public void emptySetIsReadBackEqual() {
        NamedTraversalRuleSet empty = new NamedTraversalRuleSetFactoryImpl().create("empty");
        crud.createTraversalRuleSet(empty);
        assertEquals(empty, crud.getTraversalRuleSet("empty"));
    }

    @Test(expected = TraversalRuleSetExistsException.class)
    public void refusesSecondSetOfTheSameName() {
        // Only the name counts here: an empty set named "deps" is refused because setUp already
        // stored a set of that name.
        crud.createTraversalRuleSet(new NamedTraversalRuleSetFactoryImpl().create("deps"));
    }

    @Test
    public void updateIsReadBack() {
        NamedTraversalRuleSet read = crud.getTraversalRuleSet("deps");
        // The test changes the set it read and hands it to update. The storage must then read the
        // set back with the endpoint veto at the end of the chain.
        read.addAtomicTraversalRule(rules.createVetoRule("endpoint"));
        crud.updateTraversalRuleSet(read);
        assertEquals(read, storage.getTraversalRuleSet("deps"));
    }

    @Test(expected = NoSuchTraversalRuleSetException.class)
    public void refusesUpdateOfUnknownSet() {
        crud.updateTraversalRuleSet(new NamedTraversalRuleSetFactoryImpl().create("unknown"));
    }

    @Test
    public void deletedSetReadsNull() {
        crud.deleteTraversalRuleSet("deps");
        assertNull(crud.getTraversalRuleSet("deps"));
    }

    @Test
    public void textThatIsNoRuleSetIsReportedLocalized() {
        // Writes plain text straight into the configuration, under the domain scope
        // "topLevelDomain" and the property name the test expects for a set named broken. The read
        // must then parse text that is no rule set.
        configuration.setProperty(scopeFactory.getDomainScope("topLevelDomain"), "platform.traversal.rule.set.broken",
            "no rule set");
        try {
            crud.getTraversalRuleSet("broken");
            fail();
        } catch (TraversalRuleSetProcessingException e) {
            // The message comes from the module's messages bundle through TraversalRuleL10n, not
            // from the parser's own error.
            assertEquals("Traversal rule set cannot be serialized or parsed.", e.getMessage());
        }
    }
}
