package pl.velvofen.pickupher.data.remote;

/**
 * Bound by DataModule; nothing reads from it.
 */
public class RemoteDataSource {
}
