package delegate;

import com.app.main.model.cloud.ResultResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.error.ApiError;
import parser.ResponseParser;

/**
 * Parses a Tencent Cloud face-transformation reply (ChangeAgePic, FaceCartoonPic): the result sits in
 * "Response"; a "Response.Error" {Code, Message} is thrown as ApiError.
 */
public class AgeDelegate implements ResponseParser<ResultResponse> {

    @Override
    public ResultResponse parse(String response) throws ApiError {
        JsonObject root;
        try {
            root = JsonParser.parseString(response).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("ParseError", e.getMessage());
        }
        JsonElement body = root.has("Response") ? root.get("Response") : root;
        if (!body.isJsonObject()) {
            throw new ApiError("ParseError", response);
        }
        JsonObject result = body.getAsJsonObject();
        if (result.has("Error") && result.get("Error").isJsonObject()) {
            JsonObject error = result.getAsJsonObject("Error");
            throw new ApiError(error.has("Code") ? error.get("Code").getAsString() : "",
                    error.has("Message") ? error.get("Message").getAsString() : "");
        }
        return new Gson().fromJson(result, ResultResponse.class);
    }
}
