#!/bin/sh
set -e
command -v aapt >/dev/null || { apt-get update; apt-get install -y aapt android-framework-res; }
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/0x/{print "<public type=\""t"\" name=\""$4"\" id=\""substr($6,1,10)"\"/>"}END{print "</resources>"}' src/main/java/ai/callenix/beautyblox/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn -B test-compile
(cd target && jar xf ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && cd test-classes && jar xf ../classes.jar)
mvn -B surefire:test
