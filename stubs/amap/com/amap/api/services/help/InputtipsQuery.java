// Stand-in for the AMap (Gaode) search SDK query com.amap.api.services.help.InputtipsQuery (keyword
// and city of a suggestion request; with no server to send them to, the stand-in keeps neither).
package com.amap.api.services.help;

public class InputtipsQuery {
    public InputtipsQuery(String keyword, String city) {
    }
}
