/*
 * Stores each named traversal rule set as an XML string in the configuration service, under the
 * key PROPERTY_PREFIX plus the set's name, in the "topLevelDomain" domain scope. Create and update
 * first call getTraversalRuleSet to check whether the set exists, then marshal the set and write
 * the property; get reads the property and unmarshals it. The configuration service and scope
 * factory must be injected before any CRUD call, and the marshaller and unmarshaller before any
 * call that serializes or parses.
 */
package com.hp.systinet.repository.traversal.rule.crud;

import com.hp.systinet.configuration.ConfigurationFacade;
import com.hp.systinet.configuration.ScopeFactory;
import com.hp.systinet.repository.traversal.rule.NamedTraversalRuleSet;
import com.hp.systinet.repository.traversal.rule.exception.NoSuchTraversalRuleSetException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetExistsException;
import com.hp.systinet.repository.traversal.rule.exception.TraversalRuleSetProcessingException;
import com.hp.systinet.repository.traversal.rule.l10n.TraversalRuleL10n;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;

import org.apache.commons.lang.Validate;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * {@link NamedTraversalRuleSetCrud} implementation.
 */
public class NamedTraversalRuleSetCrudImpl implements NamedTraversalRuleSetCrud {
    /**Prefix for all created traversal rule sets stored as properties.*/
    private static final String PROPERTY_PREFIX = "platform.traversal.rule.set.";
    /**Configuration service. Injected.*/
    private ConfigurationFacade configurationFacade;
    /**Scope factory. Injected.*/
    private ScopeFactory scopeFactory;
    /**Castor marshaller.*/
    Marshaller marshaller;
    /** Castor unmarshaler. */
    Unmarshaller unmarshaller;


    /**
     * Injects configuration service.
     * 
     * @param configurationFacade configuration service to set
     */
    public void setConfigurationFacade(ConfigurationFacade configurationFacade) {
        this.configurationFacade = configurationFacade;
    }

    /**
     * Injects scope factory.
     * 
     * @param scopeFactory scope fstory to set
     */
    public void setScopeFactory(ScopeFactory scopeFactory) {
        this.scopeFactory = scopeFactory;
    }

    /**
     * Injects Castor marshaller.
     * 
     * @param marshaller marshaller to set
     */
    public void setMarshaller(Marshaller marshaller) {
        this.marshaller = marshaller;
    }

    /**
     * Injects Castor unmashaller.
     * 
     * @param unmarshaller unmarshaller to set
     */
    public void setUnmarshaller(Unmarshaller unmarshaller) {
        this.unmarshaller = unmarshaller;
    }


    public NamedTraversalRuleSet createTraversalRuleSet(NamedTraversalRuleSet rule) {
        // The existence check fully unmarshals any stored value, so a stored string that cannot be
        // parsed raises a processing exception here rather than TraversalRuleSetExistsException.
        if (getTraversalRuleSet(rule.getName()) != null) {
            throw new TraversalRuleSetExistsException(rule.getName());
        }
        // For example, a set named "orders" is written under the key
        // "platform.traversal.rule.set.orders".
        configurationFacade.setProperty(scopeFactory.getDomainScope("topLevelDomain"),
            PROPERTY_PREFIX + rule.getName(), getSerializedBean(rule));
        return rule;
    }

    /**
     * Get serialized {@link NamedTraversalRuleSet object}.
     * @param rule traversal rule set to be serialize
     *
     * @return Serialized traversal rule set.
     */
    private synchronized String getSerializedBean(NamedTraversalRuleSet rule) {
        // The method is synchronized because the single marshaller is shared and setWriter changes
        // its state; without the lock, a concurrent call could redirect this call's output into
        // another buffer.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // The writer uses the platform default encoding, which matches the default charset
            // that decodes the bytes below.
            marshaller.setWriter(new OutputStreamWriter(baos));
            marshaller.marshal(rule);
        } catch (IOException ex) {
            // All three checked marshalling failures are wrapped in the same
            // TraversalRuleSetProcessingException with the PROCESSING_EXCEPTION message key.
            throw new TraversalRuleSetProcessingException(new TraversalRuleL10n("PROCESSING_EXCEPTION"), ex);
        } catch (MarshalException ex) {
            throw new TraversalRuleSetProcessingException(new TraversalRuleL10n("PROCESSING_EXCEPTION"), ex);
        } catch (ValidationException ex) {
            throw new TraversalRuleSetProcessingException(new TraversalRuleL10n("PROCESSING_EXCEPTION"), ex);
        }

        return new String(baos.toByteArray());
    }


    /**
     * Get {@link NamedTraversalRuleSet } object from serialization.
     * @param stream string containing serialized {@link NamedTraversalRuleSet} object
     *
     * @return parsed {@link NamedTraversalRuleSet} object
     */
    private synchronized NamedTraversalRuleSet getRuleSet(String stream) {
        try {
            Object unmarshalled = unmarshaller.unmarshal(new StringReader(stream));
            // If the XML maps to some other type, Validate.isTrue throws IllegalArgumentException,
            // which the catch blocks below do not wrap.
            Validate.isTrue(unmarshalled instanceof NamedTraversalRuleSet);
            return (NamedTraversalRuleSet) unmarshalled;
        } catch (MarshalException ex) {
            throw new TraversalRuleSetProcessingException(new TraversalRuleL10n("PROCESSING_EXCEPTION"), ex);
        } catch (ValidationException ex) {
            throw new TraversalRuleSetProcessingException(new TraversalRuleL10n("PROCESSING_EXCEPTION"), ex);
        }
    }


    /**
     * Returns null when no property exists for the name; otherwise the stored value is cast to
     * String and parsed.
     */
    public NamedTraversalRuleSet getTraversalRuleSet(String name) {
        String result =
            (String) configurationFacade.getProperty(scopeFactory.getDomainScope("topLevelDomain"),
                PROPERTY_PREFIX + name);
        if (result == null) {
            return null;
        }

        return getRuleSet(result);
    }

    /**
     * Update is the reverse of create: it requires an existing set and throws
     * NoSuchTraversalRuleSetException otherwise, then overwrites the stored XML.
     */
    public NamedTraversalRuleSet updateTraversalRuleSet(NamedTraversalRuleSet rule) {
        if (getTraversalRuleSet(rule.getName()) == null) {
            throw new NoSuchTraversalRuleSetException(rule.getName());
        }
        configurationFacade.setProperty(scopeFactory.getDomainScope("topLevelDomain"),
            PROPERTY_PREFIX + rule.getName(), getSerializedBean(rule));
        return rule;
    }

    /**
     * Removes the property without checking first whether the set exists, so no
     * NoSuchTraversalRuleSetException is raised here.
     */
    public void deleteTraversalRuleSet(String name) {
        configurationFacade.removeProperty(scopeFactory.getDomainScope("topLevelDomain"),
            PROPERTY_PREFIX + name);
    }

}
