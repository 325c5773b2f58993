/*
 * Sorts ATObject classes and EnterpriseTransaction types into ordered levels, where each level
 * lists only what it introduces but understands everything declared at lower levels too. Each
 * constant reads the Synchronisation annotation of its classes when it is constructed and fills
 * three maps: class to XML type name, type name (and legacy names) to class, and class to facet.
 * Lookups such as canSerialize, getTypeName and getObjectClass check the current level's maps
 * first, then recurse to the constant with the next lower ordinal, stopping at BASELINE. The
 * declaration order of the constants is therefore the version order, and the integer ids used by
 * the static helpers are plain ordinals.
 */
package com.selteto.at.common.rpc;

import com.selteto.at.data.beans.ATConfig;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.AssetsFile;
import com.selteto.at.data.beans.Building;
import com.selteto.at.data.beans.Contact;
import com.selteto.at.data.beans.Department;
import com.selteto.at.data.beans.DepartmentNode;
import com.selteto.at.data.beans.DepartmentZone;
import com.selteto.at.data.beans.Floor;
import com.selteto.at.data.beans.FloorNoteAnchorNode;
import com.selteto.at.data.beans.FloorNoteNode;
import com.selteto.at.data.beans.FutureKey;
import com.selteto.at.data.beans.GalleryItem;
import com.selteto.at.data.beans.ImageBorder;
import com.selteto.at.data.beans.Interview;
import com.selteto.at.data.beans.InterviewAnswer;
import com.selteto.at.data.beans.InterviewQuestion;
import com.selteto.at.data.beans.LabelNode;
import com.selteto.at.data.beans.Node;
import com.selteto.at.data.beans.Project;
import com.selteto.at.data.beans.ProjectAssetMetadata;
import com.selteto.at.data.beans.ProjectKey;
import com.selteto.at.data.beans.ProjectSyncLog;
import com.selteto.at.data.beans.Site;
import com.selteto.at.data.beans.Solution;
import com.selteto.at.data.beans.SolutionAssetMetadata;
import com.selteto.at.data.beans.SolutionAssetNode;
import com.selteto.at.data.beans.SolutionFloor;
import com.selteto.at.data.beans.SolutionKey;
import com.selteto.at.data.beans.SolutionLabelNode;
import com.selteto.at.data.beans.SolutionSyncLog;
import com.selteto.at.data.beans.VolumeLink;
import com.selteto.at.data.beans.Workflow;
import com.selteto.at.data.beans.WorkflowConnector;
import com.selteto.at.data.beans.WorkflowStep;
import com.selteto.at.enterprise.transaction.AttachPlanTransaction;
import com.selteto.at.enterprise.transaction.ChangeDeviceTransaction;
import com.selteto.at.enterprise.transaction.EnterpriseTransaction;
import com.selteto.at.enterprise.transaction.MoveNodeTransaction;
import com.selteto.at.enterprise.transaction.RelocateTransaction;
import com.selteto.at.enterprise.transaction.SizeNodeTransaction;
import com.selteto.at.enterprise.transaction.UpdateAttributesTransaction;
import com.selteto.at.enterprise.transaction.UpdateIndexTransaction;
import com.selteto.at.enterprise.transaction.UpdateScaleTransaction;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Provides splitting of {@link ATObject} classes and {@link EnterpriseTransaction} into progressive levels. The purpose
 * is to corral classes that should be exchanged during specific synchronisation activities. Progressive levels are
 * synonymous with enterprise product versions and facilitate compatibility between Product versions.
 */
public enum SynchronisationLevel {

    /**
     * A range of classes specific representing basic concepts and associated behaviours.
     */
    BASELINE(
            Project.class, Site.class, Building.class, Floor.class, Node.class, GalleryItem.class,
            Department.class, DepartmentZone.class, DepartmentNode.class, AssetsFile.class) {

        // BASELINE is the only constant that overrides this, so every transaction type any level
        // accepts is listed here; a new HashSet is built on each call.
        @Override
        protected Set<Class<? extends EnterpriseTransaction>> transactionClasses() {

            final Set<Class<? extends EnterpriseTransaction>> result = new HashSet<Class<? extends EnterpriseTransaction>>();

            // UNDO, DELETE_TRANSACTION and BLANK_TRANSACTION are instances, so their runtime
            // classes are registered; canSerialize matches the exact runtime class, so a subclass
            // of any type listed here is not accepted.
            result.add(EnterpriseTransaction.UNDO.getClass());
            result.add(EnterpriseTransaction.DELETE_TRANSACTION.getClass());
            result.add(EnterpriseTransaction.BLANK_TRANSACTION.getClass());
            result.add(RelocateTransaction.class);
            result.add(UpdateAttributesTransaction.class);
            result.add(ChangeDeviceTransaction.class);
            result.add(MoveNodeTransaction.class);
            result.add(SizeNodeTransaction.class);
            result.add(UpdateIndexTransaction.class);
            result.add(UpdateScaleTransaction.class);
            result.add(AttachPlanTransaction.class);

            return result;
        }
    },

    /**
     * Adds support for 4.0 FloorNote node objects.
     */
    ENTERPRISE_4_0(FloorNoteNode.class, FloorNoteAnchorNode.class),

    ENTERPRISE_4_1(
            Workflow.class, WorkflowStep.class, WorkflowConnector.class,
            Interview.class, InterviewQuestion.class, InterviewAnswer.class),

    ENTERPRISE_4_2(Contact.class),

    ENTERPRISE_4_3(
            Solution.class, SolutionAssetNode.class, ProjectAssetMetadata.class, SolutionAssetMetadata.class,
            VolumeLink.class, SolutionFloor.class),

    /**
     * Declared with no classes: its maps stay empty and every lookup falls through to
     * ENTERPRISE_4_3, yet it still takes an ordinal, so it counts in getCurrentLevelId and
     * valuesInRange.
     */
    ENTERPRISE_4_3_1,

    ENTERPRISE_4_3_4,

    ENTERPRISE_4_3_5(
            ATConfig.class, LabelNode.class, SolutionLabelNode.class, ImageBorder.class, ProjectKey.class,
            SolutionKey.class, FutureKey.class),

    /**
     * Being last, this constant is what getCurrent returns; adding a constant after it, or
     * inserting one earlier, changes the ordinals and thus every integer id from getLevel.
     */
    ENTERPRISE_4_3_10(ProjectSyncLog.class, SolutionSyncLog.class);

    /**
     * Holds only the classes passed to this constant's constructor; its key set is also this
     * level's own class set for getSynchronisationClasses.
     */
    private final Map<Class<? extends ATObject>, String> classToNameMap =
            new HashMap<Class<? extends ATObject>, String>();
    /**
     * Keyed by each class's type and by each of its legacyTypes; a later put with the same name
     * replaces the earlier class, so a name repeated within one level resolves to the last class
     * registered.
     */
    private final Map<String, Class<? extends ATObject>> nameToClassMap =
            new HashMap<String, Class<? extends ATObject>>();
    /**
     * Filled for exactly the keys of classToNameMap, so a lookup for a class of this level never
     * yields null.
     */
    private final Map<Class<? extends ATObject>, Facet> classToFacetMap =
            new HashMap<Class<? extends ATObject>, Facet>();


    /**
     * Runs once per constant when the enum is initialised; an unannotated class makes initMap
     * throw, which fails initialisation of the whole enum.
     */
    SynchronisationLevel(Class<? extends ATObject>... classes) {

        initMap(classes);
    }

    private void initMap(Class<? extends ATObject>... classes) {

        for (Class<? extends ATObject> c : classes) {
            Synchronisation metaData = getMetaData(c);
            if (metaData == null) {
                throw new IllegalArgumentException(MessageFormat.format(
                        "Class must be annotated with {0} and a value of {1}", Synchronisation.class, this));
            }
            classToNameMap.put(c, metaData.type());
            classToFacetMap.put(c, metaData.facet());
            nameToClassMap.put(metaData.type(), c);
            // Legacy names map to the same class so historic XML element names still deserialize;
            // they share the map with current names and can overwrite one.
            for ( String n : metaData.legacyTypes() ) {
                nameToClassMap.put(n, c);
            }
        }
    }

    /**
     * @return The <b>new</b> {@link EnterpriseTransaction} types introduced at this level, i.e. those not present in a
     * previous level. Only the Base level defines any. See also {@link #canSerialize(EnterpriseTransaction)}.
     */
    protected Set<Class<? extends EnterpriseTransaction>> transactionClasses() {
        // Levels other than BASELINE add no transactions and rely on canSerialize walking down to
        // BASELINE.
        return Collections.emptySet();
    }

    /**
     * @return Returns whether the serializer can serialize the class specified at this level or prior levels. See also
     * {@link #getTypeName(Class)}.
     */
    public boolean canSerialize(Class<? extends ATObject> c) {

        // Checks only this level's own classes; e.g.
        // ENTERPRISE_4_2.canSerialize(FloorNoteNode.class) misses here and at ENTERPRISE_4_1, then
        // succeeds at ENTERPRISE_4_0, while BASELINE.canSerialize(Contact.class) is false because
        // lookups never go upward.
        if (classToNameMap.containsKey(c)) {
            return true;
        }

        final SynchronisationLevel[] levels = SynchronisationLevel.values();
        final int ordinal = this.ordinal();
        // Recursion depth is at most the ordinal, ending at BASELINE, which has no lower level to
        // ask.
        if (ordinal > 0) {
            return levels[ordinal - 1].canSerialize(c);
        }
        return false;
    }

    /**
     * @return Returns whether the serializer can serialize the transaction specified at this level or prior levels. See
     * also {@link #transactionClasses}.
     */
    public boolean canSerialize(EnterpriseTransaction transaction) {

        // On later levels this set is empty, so a true result always comes from BASELINE after
        // walking down every ordinal.
        if (transactionClasses().contains(transaction.getClass())) {
            return true;
        }

        if (this.ordinal() > 0) {
            return getPreviousLevel().canSerialize(transaction);
        }

        // No level, down to the BASELINE, knows the transaction
        return false;
    }

    /**
     * @return Retrieves the serializable name (type) of the class specified.
     */
    public String getTypeName(Class<? extends ATObject> c) {

        // A class introduced above this level is unknown here, so older levels cannot name newer
        // classes.
        String typeName = classToNameMap.get(c);
        if (typeName == null) {
            // For an ordinal above 0 the recursive call itself throws once BASELINE finds no
            // match, so the null check below only fires when this level is BASELINE.
            typeName = this.ordinal() > 0 ? getPreviousLevel().getTypeName(c) : null;
            if (typeName == null) {
                throw new IllegalArgumentException("Unknown objectClass name:" + c);
            }
        }
        return typeName;
    }

    /**
     * @return Retrieves the {@link ATObject} class that can be obtained from the name argument supplied. Note that
     * legacy types are included here.
     */
    public Class<? extends ATObject> getObjectClass(String typeName) {

        // A legacyTypes entry resolves to the same class as its current type name, and a name
        // registered at this level shadows the same name at a lower level.
        Class<? extends ATObject> c = nameToClassMap.get(typeName);
        if (c == null) {
            // As in getTypeName, the unknown-name exception is raised by the BASELINE call at the
            // bottom of the recursion.
            c = this.ordinal() > 0 ? getPreviousLevel().getObjectClass(typeName) : null;
            if (c == null) {
                throw new IllegalArgumentException("Unknown type name:" + typeName);
            }
        }
        return c;
    }

    /**
     * @return the set of classes of the given facet that are to be exported for synchronisation at this level and all
     * prior levels.
     */
    public Set<Class<? extends ATObject>> getSynchronisationClasses(Facet facet) {

        // Built fresh per call, so callers may modify it without touching any level's maps.
        Set<Class<? extends ATObject>> result = new HashSet<Class<? extends ATObject>>();

        SynchronisationLevel[] levels = SynchronisationLevel.values();
        int ordinal = this.ordinal();
        // Lower levels are gathered first; e.g. ENTERPRISE_4_0 returns BASELINE's classes of the
        // facet plus FloorNoteNode and FloorNoteAnchorNode if their annotations name that facet.
        if (ordinal > 0) {
            result.addAll(levels[ordinal - 1].getSynchronisationClasses(facet));
        }
        Set<Class<? extends ATObject>> levelClasses = getLevelClasses();
        for ( Class<? extends ATObject> c : levelClasses ) {
            // The facet argument is the receiver, and the recursion always reaches BASELINE's ten
            // classes, so a null facet throws NullPointerException.
            if (facet.equals(classToFacetMap.get(c))) {
                result.add(c);
            }
        }
        return result;
    }

    /**
     * Provides simple range checking for SynchronisationLevels, to determine if <b>this</b> is within the inclusive
     * bounds set specified by the lower and upper parameters.
     */
    public boolean isInRange(SynchronisationLevel lower, SynchronisationLevel upper) {

        // Inverted bounds are rejected before anything else is compared.
        if (lower.ordinal() > upper.ordinal()) {
            throw new IllegalArgumentException("Lower end of range must be <= upper end of range.");
        }
        // Both ends are inclusive; e.g. ENTERPRISE_4_2 (ordinal 3) with bounds ENTERPRISE_4_0 (1)
        // and ENTERPRISE_4_3 (4) gives true, as does a bound equal to this level.
        return this.ordinal() >= lower.ordinal() && this.ordinal() <= upper.ordinal();
    }

    /**
     * @return The set of classes whose XML elements are introduced at this level.
     */
    private Set<Class<? extends ATObject>> getLevelClasses() {
        // The view follows classToNameMap but cannot be used to change it.
        return Collections.unmodifiableSet(classToNameMap.keySet());
    }

    /**
     * @return Retrieves a previous level, or throws an exception if no such level exists. E.g. There are no previous
     * levels for the Base level.
     */
    private SynchronisationLevel getPreviousLevel() {

        SynchronisationLevel[] levels = SynchronisationLevel.values();
        int ordinal = this.ordinal();
        if (ordinal > 0) {
            return levels[ordinal - 1];
        }
        // Callers check ordinal > 0 first, so reaching this means BASELINE was asked for a lower
        // level.
        throw new IllegalStateException("There are no prior levels");
    }

    /**
     * @return The annotation for this class or null, if no annotation.
     */
    private Synchronisation getMetaData(Class<? extends Object> c) {
        // Found only because Synchronisation is declared with RUNTIME retention; a null result
        // makes initMap throw.
        return c.getAnnotation(Synchronisation.class);
    }

    /**
     * @return The {@link SynchronisationLevel} given the specified zero-based offset; or the highest level if the index
     * is beyond the highest level.
     */
    public static SynchronisationLevel getLevel(int index) {

        // Only the upper end is clamped; e.g. index 20 with the nine constants declared here
        // yields ENTERPRISE_4_3_10.
        SynchronisationLevel[] values = SynchronisationLevel.values();
        if (index < values.length) {
            return values[index];
        }
        return values[getCurrentLevelId()];
    }

    /**
     * @return The current (latest) integer representation of this level, i.e. the highest level <b>id</b>.
     */
    public static int getCurrentLevelId() {
        // With the nine constants declared here this is 8, the ordinal of ENTERPRISE_4_3_10.
        return SynchronisationLevel.values().length - 1;
    }

    /**
     * @return The version corresponding to this level, where the lowest level is 0 and the highest is N.
     */
    public static int getLevel(SynchronisationLevel level) {
        // Inverse of getLevel(int) for ids in range; e.g. ENTERPRISE_4_0 gives 1.
        return level.ordinal();
    }

    /**
     * @return The highest {@link SynchronisationLevel}, representing the current state of the product.
     */
    public static SynchronisationLevel getCurrent() {

        final SynchronisationLevel[] values = SynchronisationLevel.values();
        return values[getCurrentLevelId()];
    }

    /**
     * @return The lowest (baseline) level.
     */
    public static SynchronisationLevel getBaseLine() {

        final SynchronisationLevel[] values = SynchronisationLevel.values();
        // Always BASELINE, as it is declared first.
        return values[0];
    }

    /**
     * @return The levels from the lower through to the upper bounding level inclusive.
     */
    public static SynchronisationLevel[] valuesInRange(SynchronisationLevel lower, SynchronisationLevel upper) {
        // Enum compareTo compares ordinals, matching the check in isInRange.
        if (lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException("Lower end of range must be <= upper end of range.");
        }
        // copyOfRange excludes its end index, hence the + 1; e.g. ENTERPRISE_4_0 to ENTERPRISE_4_2
        // copies ordinals 1 to 3, three levels, and equal bounds give one.
        return Arrays.copyOfRange(SynchronisationLevel.values(), lower.ordinal(), upper.ordinal() + 1);
    }

    /**
     * @return The level given by the {@link Synchronisation} annotation of the specified public method, or null if
     * the method has no such annotation.
     */
    public static SynchronisationLevel getMethodSynchronisationLevel(Class<?> c, String methodName,
            Class<?>... parameterTypes) throws NoSuchMethodException {

        // getMethod finds only public methods, inherited ones included, and throws
        // NoSuchMethodException when none matches the name and parameter types.
        final Method method = c.getMethod(methodName, parameterTypes);
        Synchronisation annotation = method.getAnnotation(Synchronisation.class);
        // value() has no default, so an annotated method always yields a level.
        return annotation == null ? null : annotation.value();
    }
}
