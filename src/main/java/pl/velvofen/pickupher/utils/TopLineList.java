/*
 * Builds a list of TopLine items from a response, treating a successful response with an empty
 * body as no votes.
 */
package pl.velvofen.pickupher.utils;

import java.util.ArrayList;
import java.util.List;

import pl.velvofen.pickupher.data.model.TopLine;

import retrofit2.Response;

public class TopLineList extends ModelList<TopLine> {

    // The database answers null while no line has votes: that answer is an empty list, not a failure.
    private final boolean noVotes;

    public TopLineList(ModelList.ModelType modelType, Response<Object> data) {
        super(modelType, data);
        noVotes = data.isSuccessful() && data.body() == null;
    }

    @Override
    public List<TopLine> getData() {
        // A fresh empty list, not null, in the no-votes case.
        return noVotes ? createList() : super.getData();
    }

    @Override
    List<TopLine> createList() {
        return new ArrayList<>();
    }

    @Override
    TopLine createItem(ObjectParser parser, Object value, String snapshotKey) {
        // Each value is a vote count delivered as a Double and truncated by intValue, so 12.0
        // becomes 12; the snapshot key becomes the line's id.
        Double votes = (Double) value;
        TopLine topLine = new TopLine();
        topLine.setVotesCount(votes.intValue());
        topLine.setId(snapshotKey);
        return topLine;
    }
}
