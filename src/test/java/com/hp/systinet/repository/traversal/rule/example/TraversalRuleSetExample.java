/*
 * Wires the CRUD class to a configuration, a scope factory, and a Castor marshaller and
 * unmarshaller built from one mapping, then runs one set through create, read, update and delete.
 * The storage is handed the CRUD object and answers reads, while writes go through the CRUD object
 * itself. The tests reuse createCrud for their setup.
 */
package com.hp.systinet.repository.traversal.rule.example;

import com.hp.systinet.configuration.ConfigurationFacade;
import com.hp.systinet.configuration.ScopeFactory;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;
import com.hp.systinet.repository.traversal.rule.crud.NamedTraversalRuleSetCrudImpl;
import com.hp.systinet.repository.traversal.rule.crud.TraversalRuleSetStorageImpl;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactory;
import com.hp.systinet.repository.traversal.rule.factory.AtomicTraversalRuleFactoryImpl;
import com.hp.systinet.repository.traversal.rule.factory.NamedTraversalRuleSetFactoryImpl;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.XMLContext;

/**
 * Does the platform's part: joins the CRUD and storage classes with the configuration,
 * the scope factory and Castor, then stores, reads, updates and deletes one rule set.
 */
public class TraversalRuleSetExample {

    /**
     * Creates the CRUD class with Castor set up by the mapping that the library ships.
     *
     * @param configurationFacade configuration that keeps the sets
     * @param scopeFactory scope factory
     * @return CRUD class ready to use
     */
    public static NamedTraversalRuleSetCrudImpl createCrud(ConfigurationFacade configurationFacade,
            ScopeFactory scopeFactory) throws Exception {
        Mapping mapping = new Mapping();
        // The mapping is looked up as mapping.xml in the package of the CRUD class.
        mapping.loadMapping(NamedTraversalRuleSetCrudImpl.class.getResource("mapping.xml"));
        XMLContext context = new XMLContext();
        // The mapping is added before the marshaller and unmarshaller are created, because both
        // are made from this context and should use it.
        context.addMapping(mapping);
        NamedTraversalRuleSetCrudImpl crud = new NamedTraversalRuleSetCrudImpl();
        // All four setters run before the object is returned, and the marshaller and unmarshaller
        // come from the same context, so writing and reading share one mapping.
        crud.setConfigurationFacade(configurationFacade);
        crud.setScopeFactory(scopeFactory);
        crud.setMarshaller(context.createMarshaller());
        crud.setUnmarshaller(context.createUnmarshaller());
        return crud;
    }

    public static void main(String[] args) throws Exception {
        NamedTraversalRuleSetCrudImpl crud = createCrud(new ConfigurationFacade(), new ScopeFactory());
        TraversalRuleSetStorageImpl storage = new TraversalRuleSetStorageImpl();
        storage.setNamedTraversalRuleSetCrud(crud);

        AtomicTraversalRuleFactory rules = new AtomicTraversalRuleFactoryImpl();
        NamedTraversalRuleSet set = new NamedTraversalRuleSetFactoryImpl().create("dependencies",
            rules.createArtifactRule("businessService", RelationshipDirection.OUTGOING),
            rules.createArtifactRule("businessService", "endpoints", "endpoint"),
            rules.createPropertyGroupRule("contact", "person"),
            rules.createVetoRule("documentation"));
        // create refuses a name that is already stored, so this works only while the configuration
        // holds no set named dependencies.
        crud.createTraversalRuleSet(set);
        System.out.println("stored:  " + set.getName() + " " + set.getAtomicTraversalRules());
        NamedTraversalRuleSet read = storage.getTraversalRuleSet("dependencies");
        System.out.println("read:    " + read.getName() + " " + read.getAtomicTraversalRules());

        // The set that was read is extended and handed to update, which replaces the stored set of
        // the same name; the next storage read shows the owner veto at the end of the chain.
        read.addAtomicTraversalRule(rules.createVetoRule("businessService", "owner"));
        crud.updateTraversalRuleSet(read);
        read = storage.getTraversalRuleSet("dependencies");
        System.out.println("updated: " + read.getName() + " " + read.getAtomicTraversalRules());

        crud.deleteTraversalRuleSet("dependencies");
        // After delete the storage returns null for the name, and string concatenation prints that
        // as null.
        System.out.println("deleted: dependencies reads " + storage.getTraversalRuleSet("dependencies"));
    }
}
