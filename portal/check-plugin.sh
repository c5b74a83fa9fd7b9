#!/bin/bash
# Binary linkage check of a plugin war against the host that portal/run assembles
# (portal-service 6.1.1 + 6.1.2 additions + util-* 6.1.1 as the deployer copies them). Lists
# references into the portal API that will fail at run time (missing class/method/field,
# unimplemented abstract method), e.g. a method that only 6.1.2 has.
# usage: portal/check-plugin.sh [PLUGIN.war]     (default target/dai-portlet.war; run portal/run once first)
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
BASE=${PORTAL_HOME:-$ROOT/target/portal}; T=$(ls -d $BASE/liferay/tomcat-*); WL=$T/webapps/ROOT/WEB-INF/lib
X=$(mktemp -d); trap 'rm -rf $X' EXIT
WAR=$(readlink -f "${1:-$ROOT/target/dai-portlet.war}"); (cd $X && unzip -q "$WAR")
mkdir -p $X/WEB-INF/classes $X/WEB-INF/lib
for a in util-java util-taglib; do
  (cd $X && mvn -q -B dependency:copy -Dartifact=com.liferay.portal:$a:6.1.2 -DoutputDirectory=$BASE/dl/ps > mvn.log 2>&1) || { cat $X/mvn.log >&2; exit 1; }
done
API=$BASE/dl/ps/portal-service-6.1.1.jar:$BASE/dl/ps/portal-service-6.1.2.jar:$BASE/dl/ps/util-java-6.1.2.jar:$BASE/dl/ps/util-taglib-6.1.2.jar:$WL/util-java.jar:$WL/util-taglib.jar:$WL/util-bridges.jar
PLIB=$(ls $X/WEB-INF/lib/*.jar 2>/dev/null | grep -v '/util-\(java\|taglib\|bridges\)[-.]' | tr '\n' ':' || true)
CHK=$X/WEB-INF/classes:$PLIB
RT=$CHK:$(ls $T/lib/ext/*.jar $WL/util-java.jar $WL/util-taglib.jar $WL/util-bridges.jar $T/lib/*.jar | tr '\n' ':')
java "$(dirname "$0")/LinkCheck.java" $API $CHK $RT
