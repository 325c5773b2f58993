/*
 * Wraps an iBATIS SqlMapClient so that DAO subclasses can run named mapped statements with a
 * parameter map and get a checked DAOException instead of SQLException or runtime errors. Each
 * public query method creates an anonymous AbstractSqlMapQuery whose runQuery makes the single
 * client call, and execute() adds logging and exception translation around it. The client is the
 * one shared piece of state: it must be injected through setSqlMapClient before any other method
 * is called, since every operation dereferences it. The connection getters read one field of JDBC
 * DatabaseMetaData from a connection taken from the client's data source and then closed.
 */
package com.selteto.adbdao.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.selteto.at.common.util.CommonUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract public class AbstractMapDAO {
    private final Logger logger = Logger.getLogger(AbstractMapDAO.class.getName());
    /**
     * Null until setSqlMapClient runs. With no client, the query methods turn the resulting
     * NullPointerException into a DAOException with a hint, while the metadata getters and batch
     * methods let it propagate unwrapped.
     */
    private SqlMapClient sqlMapClient;

    public void setSqlMapClient(SqlMapClient aSqlMapClient) {
        sqlMapClient = aSqlMapClient;
    }

    /**
     * Like the five getters below, this asks the data source for a connection on every call,
     * reads one metadata value from it and closes it again. Only SQLException is wrapped in
     * DAOException; runtime exceptions pass through unchanged.
     */
    public final String getConnectionProductName() throws DAOException {
        try (Connection connection = sqlMapClient.getDataSource().getConnection()) {
            return connection.getMetaData().getDatabaseProductName();
        }
        catch (SQLException e) {
            throw new DAOException("Failed to get database connection information", e);
        }
    }

    public final String getConnectionProductVersion() throws DAOException {
        try (Connection connection = sqlMapClient.getDataSource().getConnection()) {
            return connection.getMetaData().getDatabaseProductVersion();
        }
        catch (SQLException e) {
            throw new DAOException("Failed to get database connection information", e);
        }
    }

    public final String getConnectionURL() throws DAOException {
        try (Connection connection = sqlMapClient.getDataSource().getConnection()) {
            return connection.getMetaData().getURL();
        }
        catch (SQLException e) {
            throw new DAOException("Failed to get database connection information", e);
        }
    }

    public final String getConnectionUsername() throws DAOException {
        try (Connection connection = sqlMapClient.getDataSource().getConnection()) {
            return connection.getMetaData().getUserName();
        }
        catch (SQLException e) {
            throw new DAOException("Failed to get database connection information", e);
        }
    }

    public final String getConnectionDriverName() throws DAOException {
        try (Connection connection = sqlMapClient.getDataSource().getConnection()) {
            return connection.getMetaData().getDriverName();
        }
        catch (SQLException e) {
            throw new DAOException("Failed to get database connection information", e);
        }
    }

    public final String getConnectionDriverVersion() throws DAOException {
        try (Connection connection = sqlMapClient.getDataSource().getConnection()) {
            return connection.getMetaData().getDriverVersion();
        }
        catch (SQLException e) {
            throw new DAOException("Failed to get database connection information", e);
        }
    }

    /**
     * A non-static inner class, so the anonymous subclasses in the query methods can reach the
     * enclosing sqlMapClient and logger. The id and params given to the constructor are handed
     * back to runQuery by execute().
     */
    abstract class AbstractSqlMapQuery<S> {
        private final String id;
        private final Map<String, Object> params;

        AbstractSqlMapQuery(String anId, Map<String, Object> someParams) {
            id = anId;
            params = someParams;
        }

        protected abstract S runQuery(String theId, Map<String, Object> theParams) throws SQLException;

        private String getErrorMessage() {
            return "Database error running iBatis SQL statement with id=" + id + " and Map=" + params;
        }

        /**
         * Both catch blocks log at SEVERE and then rethrow, so every failure is logged here even
         * if the caller also logs it.
         */
        S execute() throws DAOException {
            try {
                return runQuery(id, params);
            }
            catch (NullPointerException e) {
                String message = getErrorMessage()
                        + "\n- Check that the SqlMapClient is set for this DAO."
                        + "\n- Check that the params map is not null.";
                logger.log(Level.SEVERE, message, e);
                throw new DAOException(message, e);
            }
            catch (Exception e) {
                logger.log(Level.SEVERE, getErrorMessage(), e);
                throw new DAOException(getErrorMessage(), e);
            }
        }
    }

    /**
     * resultType only fixes T for the compiler. The list elements are not checked, so an element
     * of a different type fails with ClassCastException later, where the caller reads it.
     */
    public <T> List<T> queryForList(final String aNameQuery, final Map<String, Object> someParams, Class<T> resultType) throws DAOException {
        return new AbstractSqlMapQuery<List<T>>(aNameQuery, someParams) {
            @SuppressWarnings("unchecked")
            @Override
            public List<T> runQuery(String id, Map<String, Object> theParams) throws SQLException {
                // The guard avoids formatting the parameter map when FINEST is off.
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("Running query for list [" + id + "] with parameters [" + CommonUtils.formatStringObjectMap(someParams) + "]");
                }
                return sqlMapClient.queryForList(id, theParams);
            }
        }.execute();
    }

    /**
     * The cast to T is unchecked because of erasure and cannot fail here. A mismatch with
     * classname surfaces only where the caller uses the result.
     */
    public <T> T queryForObject(final String aNameQuery, final Map<String, Object> someParams, Class<T> classname) throws DAOException {
        return new AbstractSqlMapQuery<T>(aNameQuery, someParams) {
            @SuppressWarnings("unchecked")
            @Override
            public T runQuery(String id, Map<String, Object> theParams) throws SQLException {
                return (T) sqlMapClient.queryForObject(id, theParams);
            }
        }.execute();
    }

    /**
     * The Integer from execute() is unboxed into the int return value.
     */
    public int delete(final String aNameQuery, final Map<String, Object> someParams) throws DAOException {
        return new AbstractSqlMapQuery<Integer>(aNameQuery, someParams) {
            @Override
            public Integer runQuery(String id, Map<String, Object> theParams) throws SQLException {
                return sqlMapClient.delete(id, theParams);
            }
        }.execute();
    }

    /**
     * The cast to Integer is a real runtime check. A non-Integer result throws ClassCastException,
     * which execute() turns into DAOException, while a null result is returned as null.
     */
    public Integer insert(final String aNameQuery, final Map<String, Object> someParams) throws DAOException {
        return new AbstractSqlMapQuery<Integer>(aNameQuery, someParams) {
            @Override
            public Integer runQuery(String id, Map<String, Object> theParams) throws SQLException {
                return (Integer) sqlMapClient.insert(id, theParams);
            }
        }.execute();
    }

    public Integer update(final String aNameQuery, final Map<String, Object> someParams) throws DAOException {
        return new AbstractSqlMapQuery<Integer>(aNameQuery, someParams) {
            @Override
            public Integer runQuery(String id, Map<String, Object> theParams) throws SQLException {
                return sqlMapClient.update(id, theParams);
            }
        }.execute();
    }

    /**
     * For a call whose argument has static type Map<String, Object>, overload resolution picks the
     * more specific Map overload, not this one. This version handles errors inline instead of
     * using AbstractSqlMapQuery, and both catch blocks build the same message.
     */
    public <T> T queryForObject(final String aNameQuery, final Object aParam, Class<T> classname) throws DAOException {
        T retObj;
        try {
            Object obj = sqlMapClient.queryForObject(aNameQuery, aParam);
            @SuppressWarnings("unchecked")
            T tmp = (T) obj;
            retObj = tmp;
        }
        catch (NullPointerException e) {
            String message = "Database error running iBatis SQL statement with id=" + aNameQuery + " and Paramter=" + aParam
                    + "\n- Check that the SqlMapClient is set for this DAO."
                    + "\n- Check that the param object is not null.";
            logger.log(Level.SEVERE, message, e);
            throw new DAOException(message, e);
        }
        catch (Exception e) {
            String message = "Database error running iBatis SQL statement with id=" + aNameQuery + " and Paramter=" + aParam
                    + "\n- Check that the SqlMapClient is set for this DAO."
                    + "\n- Check that the param object is not null.";
            logger.log(Level.SEVERE, message, e);
            throw new DAOException(message, e);
        }
        return retObj;
    }

    /**
     * Only SQLException from the client is wrapped. Statements run between startBatch and
     * executeBatch go through the same client.
     */
    public void startBatch() throws DAOException {
        try {
            sqlMapClient.startBatch();
        } catch (SQLException e) {
            throw new DAOException("could not start batch", e);
        }
    }

    public void executeBatch() throws DAOException {
        try {
            sqlMapClient.executeBatch();
        } catch (SQLException e) {
            throw new DAOException("could not execute batch", e);
        }
    }
}
