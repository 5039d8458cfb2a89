/*
 * Dispatches findForMap values to converters chosen by name. The constructor fills a
 * name-to-converter map from seven converters, each registered under the string form of every
 * ObjectIdValueProperty it lists. read looks up the name of a
 * JDKValueInstantiatorsLinkedHashMapInstantiator and lets the matching converter, or an
 * ObjectIdReader as the fallback, build the result from the instantiator's argument list. Any
 * other findForMap is returned unchanged.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ManagedReferenceProperty {
    /**
     * Raw map from name strings to converters, filled through write.
     */
    final Map write;
    final ObjectIdReader RemoteActionCompatParcelizer;

    public ManagedReferenceProperty() {
        HashMap hashMap = new HashMap();
        this.write = hashMap;
        this.RemoteActionCompatParcelizer = new ObjectIdReader();
        // Registration order matters: if two of these converters list the same name, the one
        // registered later replaces the earlier one for that name.
        write(new JavaUtilCollectionsDeserializers1());
        write(new NullsAsEmptyProvider());
        write(new getOutputType());
        write(new NullsConstantProvider());
        write(new constructForRootValue());
        write(new NullsFailProvider());
        write(new constructForProperty());
    }

    final void write(JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter javaUtilCollectionsDeserializersJavaUtilCollectionsConverter) {
        // The converter's MediaBrowserCompatCustomActionResultReceiver field is cast to a list of
        // ObjectIdValueProperty; each entry adds one key, so a converter whose list is empty is
        // never picked by name.
        for (ObjectIdValueProperty objectIdValueProperty : (List<ObjectIdValueProperty>) javaUtilCollectionsDeserializersJavaUtilCollectionsConverter.MediaBrowserCompatCustomActionResultReceiver) {
            this.write.put(objectIdValueProperty.IconCompatParcelizer().toString(), javaUtilCollectionsDeserializersJavaUtilCollectionsConverter);
        }
    }

    public final findForMap read(_readAndBind _readandbind, findForMap findformap) {
        // NumberDeserializersLongDeserializer.write runs on the first argument before the type
        // check, so it happens whichever branch is taken.
        NumberDeserializersLongDeserializer.write(_readandbind);
        if (findformap instanceof JDKValueInstantiatorsLinkedHashMapInstantiator) {
            JDKValueInstantiatorsLinkedHashMapInstantiator instantiator = (JDKValueInstantiatorsLinkedHashMapInstantiator) findformap;
            ArrayList arguments = instantiator.read();
            String name = instantiator.IconCompatParcelizer();
            // Names without a registered converter fall back to the default one.
            return (this.write.containsKey(name)
                    ? (JavaUtilCollectionsDeserializersJavaUtilCollectionsConverter) this.write.get(name)
                    : this.RemoteActionCompatParcelizer).MediaBrowserCompatCustomActionResultReceiver(name, _readandbind, arguments);
        }
        return findformap;
    }
}
