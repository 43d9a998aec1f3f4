// Stand-in for the Pangle novel SDK (com.bytedance.novel): no network; the novel page is an empty fragment.
package com.bytedance.novel.data.storage;

public interface IStorage {
    String getId();
}
