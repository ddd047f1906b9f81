package pl.velvofen.pickupher.data.model;

/**
 * Marker for the models that DataSource and ModelList hold.
 */
public interface DomainModel {
}
