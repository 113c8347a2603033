package resource;

import result.ResourceContract;

/**
 * The resource picker as GoodsResourcesActivity launches it: the input is the resource type (0
 * images, 1 videos) and the result the picked resource, or null. It works exactly like
 * ResourceContract.
 */
public class ResourceSelectContract extends ResourceContract {
}
