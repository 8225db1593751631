/*
 * Trie node that links each character to one child, creating the child on first add.
 */
package com.lansano.algorithm;

import java.util.HashMap;

class TrieNode {

    private final HashMap<Character, TrieNode> children = new HashMap<>();

    protected TrieNode addChild(char c) {
        return children.computeIfAbsent(c, k -> new TrieNode());
    }
    protected TrieNode getChild(char c) {
        // Returns null when no child exists for c.
        return children.get(c);
    }
}
