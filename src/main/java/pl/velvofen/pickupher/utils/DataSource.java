/*
 * Contract for anything that supplies a list of domain model items.
 */
package pl.velvofen.pickupher.utils;

import java.util.List;

import pl.velvofen.pickupher.data.model.DomainModel;

public interface DataSource<T extends DomainModel> {
    List<T> getData();
}
