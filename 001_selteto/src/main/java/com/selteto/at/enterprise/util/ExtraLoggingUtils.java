/*
 * Turns an EnterpriseObjectData into a multi-line, tab-indented text summary for logging.
 * finerLogging opens the block, and then the private append helpers add sections to the same
 * StringBuilder in a fixed order: project, new objects, deletions, transaction sets and sync time.
 * The closing brace is added last. Each section header shows a count in brackets, followed by one
 * indented line per element.
 */
package com.selteto.at.enterprise.util;

import com.selteto.at.common.util.AttributeHashMap;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.AssetsFile;
import com.selteto.at.data.beans.ObjectIdentifier;
import com.selteto.at.enterprise.data.EnterpriseObjectData;
import com.selteto.at.enterprise.transaction.EnterpriseTransactionSet;

public final class ExtraLoggingUtils {

    private ExtraLoggingUtils(){}

    /**
     * A null argument yields "EnterpriseObjectData {null" plus the closing line. The helpers run
     * only for non-null data because they dereference it without checks.
     */
    public static String finerLogging(EnterpriseObjectData data){
        StringBuilder buffer = new StringBuilder();
        buffer.append("EnterpriseObjectData {");
        if (data == null) {
            buffer.append("null");
        } else {
            appendProject(data, buffer);
            appendNewObjects(data, buffer);
            appendDeletions(data, buffer);
            appendTransactionSets(data, buffer);
            appendSyncTime(data, buffer);
        }
        buffer.append("\n\t}");
        return buffer.toString();
    }

    private static void appendSyncTime(EnterpriseObjectData data, StringBuilder buffer) {
        buffer.append("\n\tSyncTime ["+data.getSyncTime()+"]");
    }

    private static void appendTransactionSets(EnterpriseObjectData data, StringBuilder buffer) {
        buffer.append("\n\tEnterpriseTransactionSets ["+data.getTransactionSets().size()+"]");
        for(EnterpriseTransactionSet enterpriseTransactionSet : data.getTransactionSets()){
            // Each set becomes one line of object type, id in brackets and transaction count in
            // brackets.
            buffer.append("\n\t\t"+enterpriseTransactionSet.getObjectType()+": ["+enterpriseTransactionSet.getId()+"] ["+enterpriseTransactionSet.getTransactions().size()+"]");
            // The changed image type and file name are appended only when the set carries a
            // descriptor.
            if (enterpriseTransactionSet.getChangedImageDescriptor() != null){
                buffer.append(" [" + enterpriseTransactionSet.getChangedImageDescriptor().getType() + "] [" + enterpriseTransactionSet.getChangedImageDescriptor().getFileName() + "]");
            }
        }
    }

    private static void appendDeletions(EnterpriseObjectData data, StringBuilder buffer) {
        buffer.append("\n\tDeletions ["+data.getDeletions().size()+"]");
        for (ObjectIdentifier objectIdentifier : data.getDeletions()){
            buffer.append("\n\t\t"+objectIdentifier.getObjectType()+": ["+objectIdentifier.getId()+"]");
        }
    }

    private static void appendNewObjects(EnterpriseObjectData data, StringBuilder buffer) {
        buffer.append("\n\tNewObjects ["+data.getNewObjects().size()+"]:");
        for(ATObject object : data.getNewObjects()){
            // The runtime class name is printed rather than an object type, so each subclass shows
            // its fully qualified class name.
            buffer.append("\n\t\t"+object.getClass().getName()+": ["+object.getId()+"]");
            // Asset files get three parenthesised figures: equipment XML length, gallery XML
            // length and icon count. Each is printed as "null" when absent, for example " (120)
            // (null) (3)".
            if (object instanceof AssetsFile ){
                AssetsFile assetsFile = (AssetsFile) object;
                buffer.append(" (");
                if (assetsFile.getEquipmentXml() == null){
                    buffer.append("null");
                } else {
                    buffer.append(assetsFile.getEquipmentXml().length());
                }
                buffer.append(") (");
                if (assetsFile.getGalleryXml() == null){
                    buffer.append("null");
                } else{
                    buffer.append(assetsFile.getGalleryXml().length());
                }
                buffer.append(") (");
                if (assetsFile.getIcons() == null){
                    buffer.append("null");
                } else {
                    buffer.append(assetsFile.getIcons().size());
                }
                buffer.append(")");
            }

        }
    }

    private static void appendProject(EnterpriseObjectData data, StringBuilder buffer) {
        if (data.getProject() == null){
            buffer.append("\n\tProject [null]");
        } else {
            // The empty name remains when the project has no attribute map, so the line then reads
            // "Project [id] []".
            String projectName = "";
            AttributeHashMap attributes = data.getProject().getAttributes();
            if (attributes != null){
                projectName = attributes.get("Project Name");
            }
            buffer.append("\n\tProject ["+ data.getProject().getId()+"] ["+projectName+"]" );
        }
    }
}
